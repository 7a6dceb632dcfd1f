package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class StreamStatsSerializer implements n {
    public static final NetworkStatsSerializer converter;
    public static final lb2 gson;
    public static final Type streamStatsType;

    static {
        // The serializer, the JSON instance with StreamInfoAdapter registered, and the list type
        // are each built once and shared.
        NetworkStatsSerializer networkStatsSerializer = new NetworkStatsSerializer();
        converter = networkStatsSerializer;
        mb2 gsonBuilder = new mb2();
        gsonBuilder.d(StreamInfo.class, new StreamInfoAdapter());
        gson = gsonBuilder.a();
        Type type = dj6.a(StreamInfo.class).b;
        type.getClass();
        streamStatsType = type;
    }

    @Override
    public final Object b(cy2 jsonElement, Type type, JsonContext jsonContext) {
        NetworkStatsSnapshot networkStatsSnapshot;
        StreamStatsWrapper streamStatsWrapper;
        // Null input gives null output. Any other element is read as an object into a snapshot,
        // which the wrapper then holds with the raw element.
        if (jsonElement != null) {
            networkStatsSnapshot = new NetworkStatsSnapshot((ly2) jsonElement);
        } else {
            networkStatsSnapshot = null;
        }
        if (networkStatsSnapshot != null) {
            jsonElement.getClass();
            streamStatsWrapper = new StreamStatsWrapper(networkStatsSnapshot, (ly2) jsonElement);
        } else {
            streamStatsWrapper = null;
        }
        return streamStatsWrapper;
    }

    @Override
    public final cy2 a(Object obj, Type type, JsonContext jsonContext) {
        ItemSource itemSource = (ItemSource) obj;
        // A null source, or a source for which serializeStats returns null, produces null.
        if (itemSource != null) {
            converter.getClass();
            ly2 jsonObject = NetworkStatsSerializer.serializeStats(itemSource);
            if (jsonObject != null) {
                List items = itemSource.getItems();
                Type listType = streamStatsType;
                // Adds the items under "streamStats" to the base stats object, serialized with the
                // StreamInfo adapter.
                jsonObject.s("streamStats", gson.o(items, listType));
                return jsonObject;
            }
        }
        return null;
    }
}
