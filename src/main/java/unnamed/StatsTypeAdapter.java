/*
 * Gson adapter that writes ThroughputSessionStats as a flat JSON object of seven numeric fields
 * and reads such an object back through ThroughputStatsImpl. The two directions share no state,
 * and each maps null input to null output.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.ThroughputSessionStatsSerializer;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import java.lang.reflect.Type;

public final class StatsTypeAdapter implements JsonSerializer, JsonDeserializer {
    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The cast throws ClassCastException if Gson hands over any type other than
        // ThroughputSessionStats.
        ThroughputSessionStats src2 = (ThroughputSessionStats) src;
        // A null source yields null rather than an empty object.
        JsonObject result = null;
        if (src2 != null) {
            JsonObject jsonObject = new JsonObject();
            // Keys are written in a fixed order: sum, avg, min, max, sdev, median, count.
            jsonObject.addProperty("sum", src2.getSum());
            jsonObject.addProperty("avg", src2.getAvg());
            jsonObject.addProperty("min", src2.getMin());
            jsonObject.addProperty("max", src2.getMax());
            jsonObject.addProperty("sdev", src2.getSdev());
            jsonObject.addProperty("median", src2.getMedian());
            jsonObject.addProperty("count", src2.getCount());
            result = jsonObject;
        }
        return result;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // The element is cast to JsonObject, so a JSON array or primitive here throws
        // ClassCastException. Which keys are read back is decided by ThroughputStatsImpl.
        return new ThroughputSessionStatsSerializer.ThroughputStatsImpl((JsonObject) json);
    }
}
