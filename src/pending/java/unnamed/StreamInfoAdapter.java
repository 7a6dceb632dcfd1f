package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class StreamInfoAdapter implements JsonAdapter {
    public static final Type headerType;
    public static final JsonBuilder adapter;

    public static final class HeaderAdapter implements JsonAdapter {
        @Override
        public final JsonElement serialize(Object src, Type type, JsonContext context) {
            HeaderEntry httpHeader = (HeaderEntry) src;
            if (httpHeader != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("name", httpHeader.getName());
                jsonObject.addProperty("value", httpHeader.getValue());
                return jsonObject;
            }
            return null;
        }

        @Override
        public final Object deserialize(JsonElement jsonElement, Type type, JsonContext context) {
            if (jsonElement != null) {
                return new HeaderInfo((JsonObject) jsonElement);
            }
            return null;
        }
    }

    static {
        headerType = TypeToken.get(HeaderEntry.class).type;
        JsonBuilderConfig config = new JsonBuilderConfig();
        config.registerTypeAdapter(HeaderEntry.class, new HeaderAdapter());
        adapter = config.create();
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonContext context) {
        if (jsonElement != null) {
            return new RequestMetrics((JsonObject) jsonElement);
        }
        return null;
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonContext context) {
        RequestMetricsSnapshot snapshot = (RequestMetricsSnapshot) src;
        if (snapshot == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.t(snapshot.getStreamId(), "streamId");
        jsonObject.t(snapshot.getChunkId(), "chunkId");
        jsonObject.t(snapshot.getTimeToFirstByte(), "timeToFirstByte");
        long timeToFirstBodyByte = snapshot.getTimeToFirstBodyByte();
        // A negative value means no body byte was measured.
        if (timeToFirstBodyByte >= 0) {
            jsonObject.t(timeToFirstBodyByte, "timeToFirstBodyByte");
        }
        jsonObject.t(snapshot.getTimeToLastByte(), "timeToLastByte");
        jsonObject.t(snapshot.getBytes(), "bytes");
        List headers = snapshot.getHeaders();
        jsonObject.add("headers", adapter.toJsonTree(headers, headerType));
        jsonObject.t(snapshot.getHeadersTime(), "headersTime");
        jsonObject.t(snapshot.getSlowStartTime(), "slowStartTime");
        jsonObject.t(snapshot.getPackagesCount(), "packagesCount");
        jsonObject.t(snapshot.getTimeBetweenPackagesSumMicros(), "timeBetweenPackagesSumMicros");
        jsonObject.t(snapshot.getTimeBetweenPackagesAverageMicros(), "timeBetweenPackagesAverageMicros");
        jsonObject.t(snapshot.getTimeBetweenPackagesStDevMicros(), "timeBetweenPackagesStDevMicros");
        jsonObject.t(snapshot.getTimeBetweenPackagesMinMicros(), "timeBetweenPackagesMinMicros");
        jsonObject.t(snapshot.getTimeBetweenPackagesMaxMicros(), "timeBetweenPackagesMaxMicros");
        return jsonObject;
    }
}
