/*
 * A Gson codec for signal readings. serialize puts the rssi, rsrp and rsrq values of an
 * IntProvider into a JsonObject, and deserialize wraps the incoming JsonObject in a LazyIntValues.
 * A null value maps to null in both directions.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class SignalStrengthAdapter implements JsonCodec {
    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        IntProvider signal = (IntProvider) value;
        if (signal != null) {
            JsonObject obj = new JsonObject();
            obj.putValue(signal.getRssi(), "rssi");
            obj.putValue(signal.getRsrp(), "rsrp");
            obj.putValue(signal.getRsrq(), "rsrq");
            return obj;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (jsonElement != null) {
            // A JSON element that is not an object fails this cast with ClassCastException.
            return new LazyIntValues((JsonObject) jsonElement);
        }
        return null;
    }
}
