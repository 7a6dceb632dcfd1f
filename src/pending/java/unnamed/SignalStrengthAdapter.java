package unnamed;

import java.lang.reflect.Type;

public final class SignalStrengthAdapter implements JsonCodec {
    @Override
    public final JsonTreeNode serialize(Object value, Type type, AppServiceHelper context) {
        IntProvider signal = (IntProvider) value;
        // Null input gives null output. The three readings are written under fixed key names.
        if (signal != null) {
            JsonTreeObject obj = new JsonTreeObject();
            obj.putValue(signal.getRssi(), "rssi");
            obj.putValue(signal.getRsrp(), "rsrp");
            obj.putValue(signal.getRsrq(), "rsrq");
            return obj;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonTreeNode jsonElement, Type type, AppServiceHelper context) {
        if (jsonElement != null) {
            // Any node that is not an object fails the cast.
            return new LazyIntValues((JsonTreeObject) jsonElement);
        }
        return null;
    }
}
