/*
 * Serializes traffic statistics into JSON trees through a shared Gson instance that also knows how
 * to write the nested per-direction and summary objects. Serializing a TrafficStats adds its
 * counters, then its optional raw lists and non-empty windows, and each window is handed back to
 * the same gson, which calls DirectionStatsAdapter. That adapter in turn writes download and
 * upload through SummaryStatsAdapter. Each deserialize method wraps the incoming JsonObject in a
 * constructor of another class. The static gson is built once when the class loads, so every
 * serialize call finds it ready.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.util.List;

public final class TrafficStatsAdapter implements JsonCodec
{
    /**
     * Type tokens keep the element type of the generic lists, so elements are written as Long or
     * Boolean values.
     */
    public static final Type longType = new TypeToken<List<Long>>() {}.getType();
    public static final Type booleanType = new TypeToken<List<Boolean>>() {}.getType();
    public static final Gson gson;

    @Override
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context)
    {
        // Casting null succeeds, so a null value reaches the check below and yields null.
        var item = (TrafficStats) value;
        if (item == null)
            return null;

        var json = new JsonObject();

        json.addNumber(item.getSnapshotCount(), "snapshotCount");
        json.addNumber(item.getDownloadBytes(), "downloadBytes");
        json.addNumber(item.getUploadBytes(), "uploadBytes");

        // Null raw lists are left out of the JSON rather than written as null.
        var tmp = item.getDownloadRawBytes();
        if(tmp != null)
            json.add("downloadRawByteList", gson.toTree(tmp, longType));

        tmp = item.getUploadRawBytes();
        if(tmp != null)
            json.add("uploadRawByteList", gson.toTree(tmp, longType));

        var tmp2 = item.getLcfRawAvailableList();
        if(tmp2 != null)
            json.add("lcfRawAvailableList", gson.toTree(tmp2, booleanType));

        // Empty windows are omitted; a null window would throw here, since isEmpty is called on
        // it.
        if(!item.getWindowCall().isEmpty())
            json.add("windowCall", gson.toTree(item.getWindowCall(), DirectionStats.class));

        if(!item.getWindowLastNSeconds().isEmpty())
            json.add("windowLastNSeconds", gson.toTree(item.getWindowLastNSeconds(), DirectionStats.class));

        if(!item.getWindowLCN().isEmpty())
            json.add("windowLCN", gson.toTree(item.getWindowLCN(), DirectionStats.class));

        if(!item.getWindowLCF().isEmpty())
            json.add("windowLCF", gson.toTree(item.getWindowLCF(), DirectionStats.class));

        return json;
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
    {
        // A non-object element, such as an array, would throw ClassCastException on this cast.
        return json != null ? new NetworkUsageSnapshot((JsonObject) json) : null;
    }

    public static final class DirectionStatsAdapter implements JsonCodec {

        @Override
        public JsonElement serialize(Object value, Type type, JsonSerializationContext context)
        {
            var item = (DirectionStats) value;
            if (item == null)
                return null;

            var json = new JsonObject();
            // Goes through the shared gson, which has SummaryStatsAdapter registered for this
            // class.
            json.add("download", gson.toTree(item.getDownload(), SummaryStats.class));
            json.add("upload", gson.toTree(item.getUpload(), SummaryStats.class));
            return json;
        }

        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
        {
            return json != null ? new TransferConfig((JsonObject) json) : null;
        }
    }
    public static final class SummaryStatsAdapter implements JsonCodec {

        @Override
        public JsonElement serialize(Object value, Type type, JsonSerializationContext context)
        {
            var item = (SummaryStats) value;
            if (item == null)
                return null;

            var json = new JsonObject();
            // All 23 numeric fields are written unconditionally, in a fixed order.
            json.addNumber(item.getSnapshotCount(), "snapshotCount");
            json.addNumber(item.getBytesSum(), "bytesSum");
            json.addNumber(item.getBytesAvg(), "bytesAvg");
            json.addNumber(item.getBytesMin(), "bytesMin");
            json.addNumber(item.getBytesMax(), "bytesMax");
            json.addNumber(item.getBytesStDev(), "bytesStDev");
            json.addNumber(item.getBytesMedian(), "bytesMedian");
            json.addNumber(item.getBytesP5(), "bytesP5");
            json.addNumber(item.getBytesP25(), "bytesP25");
            json.addNumber(item.getBytesP75(), "bytesP75");
            json.addNumber(item.getBytesP95(), "bytesP95");
            json.addNumber(item.getGapCount(), "gapCount");
            json.addNumber(item.getGapSum(), "gapSum");
            json.addNumber(item.getGapAvg(), "gapAvg");
            json.addNumber(item.getGapMin(), "gapMin");
            json.addNumber(item.getGapMax(), "gapMax");
            json.addNumber(item.getGapStDev(), "gapStDev");
            json.addNumber(item.getGapMedian(), "gapMedian");
            json.addNumber(item.getGapP5(), "gapP5");
            json.addNumber(item.getGapP25(), "gapP25");
            json.addNumber(item.getGapP75(), "gapP75");
            json.addNumber(item.getGapP95(), "gapP95");
            json.addNumber(item.getGapEndSize(), "gapEndSize");
            return json;
        }

        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
        {
            // As above, only a JsonObject is accepted.
            return json != null ? new SnapshotStats((JsonObject) json) : null;
        }
    }

    static {
        // gson is final and assigned only here, so the nested adapters registered below can use it
        // once class initialization completes.
        var builder = new JsonConverterBuilder();
        builder.registerAdapter(DirectionStats.class, new DirectionStatsAdapter());
        builder.registerAdapter(SummaryStats.class, new SummaryStatsAdapter());
        gson = builder.build();
    }
}
