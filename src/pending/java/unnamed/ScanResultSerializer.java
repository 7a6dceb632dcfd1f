/*
 * Converts WifiScanInfo objects to and from Gson JSON trees. serialize writes one JSON object
 * holding the scan's names, rssi, timing, capabilities and channel data, leaving out empty names
 * and absent frequencies. deserialize does no field parsing itself; it wraps the incoming object
 * in a JsonScanResult.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class ScanResultSerializer implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(final Object o, final Type type, final JsonSerializationContext context) {
        final WifiScanInfo scanInfo = (WifiScanInfo)o;
        final JsonObject JsonObject = new JsonObject();
        // A null scan produces an empty JSON object, not JSON null.
        if (scanInfo != null) {
            final String ssid = scanInfo.getSsid();
            // An empty ssid or bssid is left out rather than written as an empty string.
            if (ssid.length() > 0) {
                JsonObject.putString("ssid", ssid);
            }
            final String ownSsid = scanInfo.getBssid();
            if (ownSsid.length() > 0) {
                JsonObject.putString("bssid", ownSsid);
            }
            JsonObject.addProperty("rssi", scanInfo.getRssi());
            // The timestamp is written as its millis value, and the channel width below as its
            // code, both as plain numbers.
            JsonObject.addProperty("timestamp", scanInfo.getTimestamp().millis);
            JsonObject.addProperty("elapsedTime", scanInfo.getElapsedTime());
            JsonObject.putString("capabilities", scanInfo.getCapabilities());
            JsonObject.addProperty("channelWidth", scanInfo.getChannelWidth().code);
            JsonObject.addProperty("controlChannelCenterFreq", scanInfo.getControlChannelCenterFreq());
            final Number operatingChannel = scanInfo.getOperatingChannelCenterFreq();
            // The optional frequencies are written only when present, narrowed to int; a null
            // leaves the key out of the output.
            if (operatingChannel != null) {
                final int intValue = operatingChannel.intValue();
                JsonObject.addProperty("operatingChannelCenterFreq", intValue);
            }
            final Number secondaryChannel = scanInfo.getSecondarySegmentCenterFreq();
            if (secondaryChannel != null) {
                final int intValue2 = secondaryChannel.intValue();
                JsonObject.addProperty("secondarySegmentCenterFreq", intValue2);
            }
        }
        return JsonObject;
    }
    
    @Override
    public final Object deserialize(final JsonElement JsonElement, final Type type, final JsonDeserializationContext context) {
        // A null element throws NullPointerException, and a non-object element such as an array
        // fails the cast below.
        JsonElement.getClass();
        final JsonObject jsonObject = (JsonObject)JsonElement;
        return new JsonScanResult(jsonObject);
    }
}
