package unnamed;

import java.lang.reflect.Type;

public final class ScanResultSerializer implements JsonAdapter {
    @Override
    public final JsonElement serialize(final Object o, final Type type, final AppServiceHelper context) {
        final WifiScanInfo scanInfo = (WifiScanInfo)o;
        final JsonObject JsonObject = new JsonObject();
        if (scanInfo != null) {
            // getSsid and getBssid must not return null, because length() is called on them
            // directly.
            final String ssid = scanInfo.getSsid();
            if (ssid.length() > 0) {
                JsonObject.putString("ssid", ssid);
            }
            final String ownSsid = scanInfo.getBssid();
            if (ownSsid.length() > 0) {
                JsonObject.putString("bssid", ownSsid);
            }
            // putNumber takes the value first and the key second, the opposite of putString.
            JsonObject.putNumber(scanInfo.getRssi(), "rssi");
            JsonObject.putNumber(scanInfo.getTimestamp().millis, "timestamp");
            JsonObject.putNumber(scanInfo.getElapsedTime(), "elapsedTime");
            JsonObject.putString("capabilities", scanInfo.getCapabilities());
            JsonObject.putNumber(scanInfo.getChannelWidth().code, "channelWidth");
            JsonObject.putNumber(scanInfo.getControlChannelCenterFreq(), "controlChannelCenterFreq");
            // The center frequencies are optional and are written only when present.
            final Number operatingChannel = scanInfo.getOperatingChannelCenterFreq();
            if (operatingChannel != null) {
                final int intValue = operatingChannel.intValue();
                JsonObject.putNumber(intValue, "operatingChannelCenterFreq");
            }
            final Number secondaryChannel = scanInfo.getSecondarySegmentCenterFreq();
            if (secondaryChannel != null) {
                final int intValue2 = secondaryChannel.intValue();
                JsonObject.putNumber(intValue2, "secondarySegmentCenterFreq");
            }
        }
        return JsonObject;
    }
    
    @Override
    public final Object deserialize(final JsonElement JsonElement, final Type type, final AppServiceHelper context) {
        // A null element throws NullPointerException, and a non-object element fails the cast.
        JsonElement.getClass();
        final JsonObject jsonObject = (JsonObject)JsonElement;
        return new JsonScanResult(jsonObject);
    }
}
