package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class ProbingOptionsAdapter implements JsonTreeAdapter {

    public static final Type stringType;

    public static final LazyValue lazyGson;

    static {
        Type type = TypeCapture.get(String.class).type;
        type.getClass();
        stringType = type;
        // The converter is built on the first serialize call, not at class load.
        lazyGson = new LazyValue(new IntArgFactory(11));
    }

    @Override
    public JsonTreeElement serialize(Object object, Type type, JsonSerializationContext jsonContext) {
        ProbingOptionsConfig config = (ProbingOptionsConfig) object;

        if (config == null)
            return null;

        JsonTreeObject result = new JsonTreeObject();

        JsonConverter gson = (JsonConverter) lazyGson.getValue();
        result.add("urlList", gson.convertList(config.getUrls(), stringType));
        // The IP version is written as the number from FieldUtils.stateOf.
        result.addNumber(FieldUtils.stateOf(config.getIpVersion()), "ipVersionPolicy");
        result.addNumber(config.getCount(), "count");
        // Seconds become milliseconds as a double. For example, 2 gives 2000.0.
        result.addNumber(config.getIntervalSeconds() * 1000.0d, "intervalMillis");
        result.addNumber(config.getBanTimeMinutes(), "banTimeMinutes");
        result.addProperty("saveRecords", config.isSaveRecords());
        result.addNumber(config.getPacketSize(), "packetSize");
        result.addProperty("useUserToUserLatency", config.isUseUserToUserLatency());

        return result;
    }

    @Override
    public Object deserialize(JsonTreeElement json, Type type, JsonDeserializationContext jsonContext) {
        if (json == null)
            return null;
        else
            return new ProbingOptions((JsonTreeObject) json);
    }
}
