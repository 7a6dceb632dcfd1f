/*
 * Builds one sensor sample from a JsonObject, reading each field once in the constructor and
 * returning it unchanged from the getters. Timestamp and elapsed time accept a newer key or an
 * older fallback key, while timezone and accuracy have a single key. The sensor and the values
 * list are decoded through the Gson held in GsonHolder, the values as a List of Float.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class SensorEvent implements SensorSample {

    public final boolean hasTimestampMillis;
    public final long elapsedTimeMillis;
    public final SensorType sensor;
    public final int accuracy;
    public final String timezone;
    public final long timestampMillis;
    public final List values;

    public SensorEvent(JsonObject json) {

        // True only when timestampMillis itself is present. A sample read from the timestamp
        // fallback reports false from hasTimestamp, even though the timestampMillis field is
        // filled.
        hasTimestampMillis = json.has("timestampMillis");
        JsonElement element = json.get("timestampMillis");
        if (element == null) {
            element = json.get("timestamp");
        }
        // With neither key present, element is null and getAsLong throws NullPointerException, so
        // one of the two keys is required.
        timestampMillis = element.getAsLong();

        element = json.get("elapsedTimeMillis");
        if (element == null) {
            element = json.get("elapsedTime");
        }
        elapsedTimeMillis = element.getAsLong();

        element = json.get("timezone");
        timezone = element.getAsString();

        element = json.get("accuracy");
        accuracy = element.getAsInt();
        Gson gson = (Gson) GsonHolder.gson.getValue();
        JsonObject jsonSensor = json.getAsJsonObject("sensor");
        sensor = (SensorType) FieldUtils.fromJson(gson, SensorType.class, jsonSensor);

        Gson gsonValue = (Gson) GsonHolder.gson.getValue();
        JsonTreeArray jsonArray = json.getAsJsonArray("values");
        Type type = new TypeToken<List<Float>>() {}.getType();
        type.getClass();
        // The values are decoded through the shared converter as a List of Float. The getClass()
        // call below rejects a null result.
        Object valuesList = gsonValue.fromTree(jsonArray, new TypeToken<>(type));

        valuesList.getClass();
        values = (List) valuesList;
    }

    @Override
    public long getElapsedTimeMillis() {
        return elapsedTimeMillis;
    }

    @Override
    public boolean hasTimestamp() {
        return hasTimestampMillis;
    }

    @Override
    public SensorType getSensor() {
        SensorType sensor = this.sensor;
        // getClass throws NullPointerException when sensor is null, so a null sensor never leaves
        // this getter.
        sensor.getClass();
        return sensor;
    }

    @Override
    public int getAccuracy() {
        return accuracy;
    }

    @Override
    public List getValues() {
        return values;
    }

    @Override
    public TimestampValue toTimeZoneTime() {
        // The long is boxed to Long for the TimestampValue constructor.
        Long millis = timestampMillis;
        String timezone = this.timezone;
        return new TimestampValue(timezone, millis);
    }
}
