package unnamed;

import java.lang.reflect.Type;

public final class IntervalConfigAdapter implements JsonAdapter {
    @Override // unnamed.JsonAdapter
    public final JsonElement serialize(Object obj, Type type, AppServiceHelper context) {
        ProcessInfoSource config = (ProcessInfoSource) obj;
        if (config == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        json.putNumber(config.getUid(), "intervalMinutes");
        json.putNumber(config.getConnectionType().code, "intervalType");
        json.putNumber(config.getTxBytes(), "syncFirstDelayMillis");
        json.putNumber(config.getTimestamp(), "syncDefaultDelayMillis");
        json.putNumber(config.getRxBytes(), "syncDeadlineMillis");
        return json;
    }

    @Override // unnamed.JsonAdapter
    public final Object deserialize(JsonElement jsonElement, Type type, AppServiceHelper context) {
        if (jsonElement == null) {
            return null;
        }
        return new IntervalConfig((JsonObject) jsonElement);
    }
}
