/*
 * Gson adapter for network stats: serialization flattens a NetworkStatsInfo into one JsonObject,
 * converting nested values through w84.e().o with their declared types, and deserialization wraps
 * the object in a NetworkStatsSnapshot. The two static Type fields carry generic element types
 * into those conversions.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * Custom serializer/deserializer that creates a JSON object from the network stats.
 */
public final class NetworkStatsSerializer implements JsonSerializer, JsonDeserializer {

    public static final LazyValue typeAdapter =
            new LazyValue(new IntArgFactory(8));

    public static final Type longType;
    public static final Type cellType;

    static {
        // Anonymous TypeToken subclasses keep the element types that erasure would drop; each
        // getClass call only checks for null.
        Type l = new TypeToken<Collection<Long>>() {}.getType();
        l.getClass();
        longType = l;
        Type c = new TypeToken<List<CellIdentity2>>() {}.getType();
        c.getClass();
        cellType = c;
    }

    public static JsonObject serializeStats(NetworkStatsInfo stats) {
        // A null stats object serializes to null, which serialize hands back to Gson.
        if (stats != null) {
            JsonObject jsonBase = new JsonObject();

            jsonBase.addProperty("profileName", stats.i());
            in7 pingStatsSession = stats.r();
            // Optional objects are left out entirely when null rather than written as JSON null.
            if (pingStatsSession != null) {
                jsonBase.add("statsSession", w84.e().o(pingStatsSession, in7.class));
            }
            in7 pingStats = stats.v();
            if (pingStats != null) {
                jsonBase.add("stats", w84.e().o(pingStats, in7.class));
            }
            in7 pingStatsTrimmedZeros = stats.u();
            if (pingStatsTrimmedZeros != null) {
                jsonBase.add("statsTrimmedZeros", w84.e().o(pingStatsTrimmedZeros, in7.class));
            }

            SnapshotProgress monSnapshotError = stats.B();
            if (monSnapshotError != null) {
                jsonBase.add("error", w84.e().o(monSnapshotError, SnapshotProgress.class));
            }

            CellIdentity2 monLastPrimaryCellStart = stats.s();
            if (monLastPrimaryCellStart != null) {
                jsonBase.add("primaryCellStart", w84.e().o(monLastPrimaryCellStart, CellIdentity2.class));
            }

            // The secondary cell lists are written unconditionally, using cellType so the element
            // type is List<CellIdentity2>.
            jsonBase.add("secondaryCellListStart", w84.e().o(stats.y(),
                    cellType));

            CellIdentity2 monLastPrimaryCellEnd = stats.w();
            if (monLastPrimaryCellEnd != null) {
                jsonBase.add("primaryCellEnd", w84.e().o(monLastPrimaryCellEnd, CellIdentity2.class));
            }

            jsonBase.add("secondaryCellListEnd", w84.e().o(stats.t(),
                    cellType));

            jsonBase.addProperty("dnsLookupTimeMillis", stats.p());
            jsonBase.addProperty("serverInfo", stats.A());

            long bytesGlobal = stats.q();
            // Negative byte counts are skipped while zero is kept: -1 leaves out bytesGlobal, 0
            // writes "bytesGlobal": 0.
            if (bytesGlobal >= 0L) {
                jsonBase.addProperty("bytesGlobal", bytesGlobal);
            }

            long bytesApp = stats.z();
            if (bytesApp >= 0L) {
                jsonBase.addProperty("bytesApp", bytesApp);
            }
            jsonBase.addProperty("snapshotSamplingMillis", stats.h());

            Collection<Long> snapshotByteList = stats.C();
            // An empty snapshot list is left out; C() must not return null, as isEmpty is called
            // on it.
            if (!snapshotByteList.isEmpty()) {
                jsonBase.add("snapshotByteList", w84.e().o(snapshotByteList,
                        longType));
            }
            jsonBase.addProperty("snapshotZerosStart", stats.o());
            jsonBase.addProperty("snapshotZerosEnd", stats.k());
            return jsonBase;
        }
        return null;
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        return serializeStats((NetworkStatsInfo) src);
    }

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Any non-null element must be a JSON object, or the cast throws ClassCastException.
        if (json != null) {
            return new NetworkStatsSnapshot((JsonObject) json);
        } else {
            return null;
        }
    }
}
