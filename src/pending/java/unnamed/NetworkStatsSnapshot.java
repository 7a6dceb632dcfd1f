/*
 * Builds an immutable network-stats snapshot from a Gson JsonObject and serves it through the
 * NetworkStatsInfo getters. All the work happens in the constructor, which reads each key in turn.
 * Absent keys fall back to defaults: "Unknown", an empty string, -1, null, or the shared list
 * ao1.a. The sampling interval and byte list are looked up first at the top level and then inside
 * the "stats" object. The zero counts come from JSON when present and otherwise are computed from
 * the already-built object through ZeroRunCounter.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

public final class NetworkStatsSnapshot implements NetworkStatsInfo {

    public final String profileName;

    public final NetworkStats statsSession;

    public final NetworkStats stats;

    public final NetworkStats statsTrimmedZeros;

    public final SnapshotProgress error;

    public final CellIdentity2 primaryCellStart;

    public final List secondaryCellListStart;

    public final CellIdentity2 primaryCellEnd;

    public final List secondaryCellListEnd;

    public final long dnsLookupTimeMillis;

    public final String serverInfo;

    public final long bytesGlobal;

    public final long bytesApp;

    public final long snapshotSamplingMillis;

    public final List snapshotByteList;

    public final int snapshotZerosStart;

    public final int snapshotZerosEnd;

    public NetworkStatsSnapshot(JsonObject json) {
        JsonElement element = json.get("profileName");
        String str;
        // An absent key, or a null result from getAsString, gives "Unknown".
        if (element == null || (str = element.getAsString()) == null) {
            str = "Unknown";
        }
        this.profileName = str;
        JsonElement element2 = json.get("statsSession");
        List list = null;
        NetworkStats statsSession;
        // Nested objects are converted to typed values with ArrayFactory.fromJson and the shared
        // parser. An absent key leaves the field null, and fromJson is not called.
        if (element2 != null) {
            JsonObject jsonObject = element2.getAsJsonObject();
            Type longType = PrecomputedLazy.longType;
            statsSession = (NetworkStats) ArrayFactory.fromJson(JsonParserProvider.get(), NetworkStats.class, jsonObject);
        } else {
            statsSession = null;
        }
        this.statsSession = statsSession;
        JsonElement element3 = json.get("stats");
        NetworkStats stats;
        if (element3 != null) {
            JsonObject jsonObject = element3.getAsJsonObject();
            Type longType = PrecomputedLazy.longType;
            stats = (NetworkStats) ArrayFactory.fromJson(JsonParserProvider.get(), NetworkStats.class, jsonObject);
        } else {
            stats = null;
        }
        this.stats = stats;
        JsonElement element4 = json.get("statsTrimmedZeros");
        NetworkStats statsTrimmedZeros;
        if (element4 != null) {
            JsonObject jsonObject = element4.getAsJsonObject();
            Type longType = PrecomputedLazy.longType;
            statsTrimmedZeros = (NetworkStats) ArrayFactory.fromJson(JsonParserProvider.get(), NetworkStats.class, jsonObject);
        } else {
            statsTrimmedZeros = null;
        }
        this.statsTrimmedZeros = statsTrimmedZeros;
        JsonElement element5 = json.get("error");
        SnapshotProgress error;
        if (element5 != null) {
            JsonObject jsonObject = element5.getAsJsonObject();
            Type longType = PrecomputedLazy.longType;
            error = (SnapshotProgress) ArrayFactory.fromJson(JsonParserProvider.get(), SnapshotProgress.class, jsonObject);
        } else {
            error = null;
        }
        this.error = error;
        JsonElement element6 = json.get("primaryCellStart");
        // Unlike the stats fields, fromJson is called even when the key is absent, with a null
        // object. This field holds whatever fromJson returns for that input.
        JsonObject startObject = element6 != null ? element6.getAsJsonObject() : null;
        Type longType = PrecomputedLazy.longType;
        this.primaryCellStart = (CellIdentity2) ArrayFactory.fromJson(JsonParserProvider.get(), CellIdentity2.class, startObject);
        JsonElement element7 = json.get("secondaryCellListStart");
        // This list is the shared fallback for both secondary cell lists. The same variable is
        // later reused for the byte list.
        List defaultList = ao1.a;
        List cellListStart;
        if (element7 != null) {
            JsonArray array = element7.getAsJsonArray();
            // The array is parsed through the parser's c method with PrecomputedLazy.cellType. If
            // parsing yields null, the fallback list is used, so this field is never null.
            cellListStart = (List) JsonParserProvider.get().c(array, PrecomputedLazy.cellType);
            if (cellListStart == null) {
                cellListStart = defaultList;
            }
        } else {
            cellListStart = defaultList;
        }
        this.secondaryCellListStart = cellListStart;
        JsonElement element8 = json.get("primaryCellEnd");
        JsonObject endObject = element8 != null ? element8.getAsJsonObject() : null;
        this.primaryCellEnd = (CellIdentity2) ArrayFactory.fromJson(JsonParserProvider.get(), CellIdentity2.class, endObject);
        JsonElement element9 = json.get("secondaryCellListEnd");
        List cellListEnd;
        if (element9 != null) {
            JsonArray array = element9.getAsJsonArray();
            cellListEnd = (List) JsonParserProvider.get().c(array, PrecomputedLazy.cellType);
            if (cellListEnd == null) {
                cellListEnd = defaultList;
            }
        } else {
            cellListEnd = defaultList;
        }
        this.secondaryCellListEnd = cellListEnd;
        JsonElement element10 = json.get("dnsLookupTimeMillis");
        // -1 marks an absent value for the DNS time, both byte counters and the sampling interval.
        long samplingMillis = -1L;
        this.dnsLookupTimeMillis = element10 != null ? element10.getAsLong() : -1L;
        JsonElement element11 = json.get("serverInfo");
        String info;
        if (element11 == null || (info = element11.getAsString()) == null) {
            // An absent or null serverInfo becomes an empty string rather than null.
            info = "";
        }
        this.serverInfo = info;
        JsonElement element12 = json.get("bytesGlobal");
        this.bytesGlobal = element12 != null ? element12.getAsLong() : -1L;
        JsonElement element13 = json.get("bytesApp");
        this.bytesApp = element13 != null ? element13.getAsLong() : -1L;
        JsonElement element14 = json.get("snapshotSamplingMillis");
        // A top-level value wins; otherwise stats.snapshotSamplingMillis is used. For example,
        // {"stats":{"snapshotSamplingMillis":500}} gives 500, and if neither key exists the value
        // stays -1.
        if (element14 != null) {
            samplingMillis = element14.getAsLong();
        } else {
            // Fall back to the value nested in "stats".
            JsonElement statsElement = json.get("stats");
            JsonElement nestedElement;
            Long nestedMillis;
            // The nested lookup reads the raw "stats" JSON again rather than the parsed
            // NetworkStats. If "stats" is present but not an object, getAsJsonObject throws.
            if (statsElement != null && (nestedElement = statsElement.getAsJsonObject().get("snapshotSamplingMillis")) != null) {
                nestedMillis = Long.valueOf(nestedElement.getAsLong());
            } else {
                nestedMillis = null;
            }
            if (nestedMillis != null) {
                samplingMillis = nestedMillis;
            }
        }
        this.snapshotSamplingMillis = samplingMillis;
        // Gson's getAsJsonArray returns null for an absent key. It throws ClassCastException if
        // the key holds a non-array value.
        JsonArray byteArray = json.getAsJsonArray("snapshotByteList");
        List byteList;
        // Order of precedence: the top-level array, then stats.snapshotByteList, then the shared
        // fallback list. The local list starts as null, so a missing nested array also ends on the
        // fallback.
        if (byteArray != null && (byteList = (List) JsonParserProvider.get().c(byteArray, PrecomputedLazy.longType)) != null) {
            defaultList = byteList;
        } else {
            JsonElement statsElement = json.get("stats");
            if (statsElement != null) {
                JsonArray nestedArray = statsElement.getAsJsonObject().getAsJsonArray("snapshotByteList");
                if (nestedArray != null) {
                    list = (List) JsonParserProvider.get().c(nestedArray, PrecomputedLazy.longType);
                }
            }
            if (list != null) {
                defaultList = list;
            }
        }
        this.snapshotByteList = defaultList;
        // The counters receive this before snapshotZerosStart and snapshotZerosEnd are assigned.
        // Any field they read must therefore be set above this point, as snapshotByteList is. Mode
        // 0 feeds the start count and mode 1 the end count.
        final ZeroRunCounter startCounter = new ZeroRunCounter(this, 0);
        final q36 lazyZerosStart = new q36(startCounter);
        final ZeroRunCounter endCounter = new ZeroRunCounter(this, 1);
        final q36 lazyZerosEnd = new q36(endCounter);
        JsonElement element15 = json.get("snapshotZerosStart");
        // An explicit JSON value wins. Otherwise the wrapped counter's result is read and cast to
        // Number, and only the counter actually needed is asked for a value.
        this.snapshotZerosStart = element15 != null ? element15.getAsInt() : ((Number) lazyZerosStart.getValue()).intValue();
        JsonElement element16 = json.get("snapshotZerosEnd");
        this.snapshotZerosEnd = element16 != null ? element16.getAsInt() : ((Number) lazyZerosEnd.getValue()).intValue();
    }

    @Override
    public String getServerInfo() {
        return this.serverInfo;
    }

    @Override
    public SnapshotProgress getError() {
        return this.error;
    }

    @Override
    public List getSnapshotByteList() {
        // Never null; falls back to the shared list when neither location has an array.
        return this.snapshotByteList;
    }

    @Override
    public long getSnapshotSamplingMillis() {
        // -1 when neither the top level nor "stats" supplied a value.
        return this.snapshotSamplingMillis;
    }

    @Override
    public String getProfileName() {
        return this.profileName;
    }

    @Override
    public int getSnapshotZerosEnd() {
        return this.snapshotZerosEnd;
    }

    @Override
    public int getSnapshotZerosStart() {
        return this.snapshotZerosStart;
    }

    @Override
    public long getDnsLookupTimeMillis() {
        return this.dnsLookupTimeMillis;
    }

    @Override
    public long getBytesGlobal() {
        return this.bytesGlobal;
    }

    @Override
    public NetworkStats getStatsSession() {
        return this.statsSession;
    }

    /**
     * Holds whatever fromJson produced, including for a missing key.
     */
    @Override
    public CellIdentity2 getPrimaryCellStart() {
        return this.primaryCellStart;
    }

    @Override
    public List getSecondaryCellListEnd() {
        return this.secondaryCellListEnd;
    }

    @Override
    public NetworkStats getStatsTrimmedZeros() {
        // Null when "statsTrimmedZeros" was absent.
        return this.statsTrimmedZeros;
    }

    @Override
    public NetworkStats getStats() {
        return this.stats;
    }

    @Override
    public CellIdentity2 getPrimaryCellEnd() {
        return this.primaryCellEnd;
    }

    @Override
    public List getSecondaryCellListStart() {
        return this.secondaryCellListStart;
    }

    @Override
    public long getBytesApp() {
        return this.bytesApp;
    }
}
