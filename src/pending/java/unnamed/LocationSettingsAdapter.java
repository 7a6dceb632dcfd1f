package unnamed;

import java.lang.reflect.Type;

public final class LocationSettingsAdapter implements JsonCodec {
    @Override
    public final JsonTreeNode serialize(Object value, Type type, AppServiceHelper context) {
        SimInfoProvider2 settings = (SimInfoProvider2) value;
        if (settings != null) {
            JsonTreeObject obj = new JsonTreeObject();
            obj.putValue(settings.getLocationMinAccuracy(), "locationMinAccuracy");
            obj.putValue(settings.getLocationMaxElapsedTime(), "locationMaxElapsedTime");
            obj.putValue(settings.getLocationGeohashLevel(), "locationGeohashLevel");
            obj.putValue(settings.getCellBanTime(), "cellBanTime");
            // Always written as true, whatever the settings hold.
            obj.putBoolean("applyLimitsOnCalls", Boolean.TRUE);
            obj.putBoolean("canUseAltitude", settings.canUseAltitude());
            obj.putValue(settings.getAltitudeRangeMeters(), "altitudeRangeMeters");
            return obj;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonTreeNode jsonElement, Type type, AppServiceHelper context) {
        if (jsonElement != null) {
            // Any node other than a JsonTreeObject fails the cast with ClassCastException.
            return new LocationConfig((JsonTreeObject) jsonElement);
        }
        return null;
    }
}
