/*
 * Gson adapter that writes a MediaConfig into a JsonObject and reads any JSON object back as an
 * UploadConfig. Serialization turns each URI list into a JSON array through the shared default
 * Gson and a List<String> type. Battery statuses become their int values, and the delay,
 * buffer-load and auto-test settings are copied as plain properties. The static block prepares
 * Integer and String types and a lazily built typeCache.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaConfigJsonAdapter implements JsonSerializer, JsonDeserializer {
    public static final Type stringType;
    public static final Type integerType;
    public static final LazyValue typeCache;

    @Override
    public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
        MediaConfig media = (MediaConfig) obj;
        // A null config serializes to null rather than to an empty object.
        if (media != null) {
            JsonObject json = new JsonObject();
            Gson gson = SharedHelpers.defaultGson();
            List list = media.getPrimaryUris();
            Type type2 = new TypeToken<List<String>>() {}.getType();
            json.add("", gson.toJsonTree(list, type2));
            json.add("", SharedHelpers.defaultGson().toJsonTree(media.getSecondaryUris(), type2));
            json.add("", SharedHelpers.defaultGson().toJsonTree(media.getFallbackUris(), type2));
            json.add("", SharedHelpers.defaultGson().toJsonTree(media.getExtraUris(), type2));
            json.add("mediaUriListWifi", SharedHelpers.defaultGson().toJsonTree(media.getMediaUriListWifi(), type2));
            Gson gson3 = SharedHelpers.defaultGson();
            Iterable iterable = media.getBatteryStatusList();
            // Each BatteryStatus2 is written as its value field, so statuses with values 1 and 3
            // become [1, 3].
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator2 = iterable.iterator();
            while (iterator2.hasNext()) {
                result.add(Integer.valueOf(((BatteryStatus2) iterator2.next()).value));
            }
            json.add("batteryStatusList", gson3.toJsonTree(result, new TypeToken<List<Integer>>() {}.getType()));
            json.addProperty("delayTimeMinutes", media.getDelayTimeMinutes());
            json.addProperty("finishOnBufferLoad", media.isFinishOnBufferLoad());
            json.addProperty("autoTest", media.isAutoTest());
            return json;
        }
        return null;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A non-null element must be a JsonObject; an array or primitive fails the cast with
        // ClassCastException, and null gives null.
        if (json != null) {
            return new UploadConfig((JsonObject) json);
        }
        return null;
    }

    static {
        TypeToken create = TypeToken.get(Integer.class);
        integerType = create.getType();
        TypeToken create2 = TypeToken.get(String.class);
        stringType = create2.getType();
        TaggedInitializer initializer = new TaggedInitializer(16);
        typeCache = new LazyValue(initializer);
    }
}
