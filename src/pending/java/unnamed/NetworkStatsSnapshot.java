package unnamed;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Built from one JSON object, where every key may be missing and each field falls back to a
 * default.
 */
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

    public NetworkStatsSnapshot(ly2 json) {
        cy2 element = json.y("profileName");
        String str;
        // A missing or null profileName becomes "Unknown".
        if (element == null || (str = element.q()) == null) {
            str = "Unknown";
        }
        this.profileName = str;
        // A missing statsSession, stats, statsTrimmedZeros or error key leaves that field null,
        // and fromJson is not called.
        cy2 element2 = json.y("statsSession");
        List list = null;
        NetworkStats statsSession;
        if (element2 != null) {
            ly2 jsonObject = element2.l();
            Type longType = PrecomputedLazy.longType;
            statsSession = (NetworkStats) ArrayFactory.fromJson(JsonParserProvider.get(), NetworkStats.class, jsonObject);
        } else {
            statsSession = null;
        }
        this.statsSession = statsSession;
        cy2 element3 = json.y("stats");
        NetworkStats stats;
        if (element3 != null) {
            ly2 jsonObject = element3.l();
            Type longType = PrecomputedLazy.longType;
            stats = (NetworkStats) ArrayFactory.fromJson(JsonParserProvider.get(), NetworkStats.class, jsonObject);
        } else {
            stats = null;
        }
        this.stats = stats;
        cy2 element4 = json.y("statsTrimmedZeros");
        NetworkStats statsTrimmedZeros;
        if (element4 != null) {
            ly2 jsonObject = element4.l();
            Type longType = PrecomputedLazy.longType;
            statsTrimmedZeros = (NetworkStats) ArrayFactory.fromJson(JsonParserProvider.get(), NetworkStats.class, jsonObject);
        } else {
            statsTrimmedZeros = null;
        }
        this.statsTrimmedZeros = statsTrimmedZeros;
        cy2 element5 = json.y("error");
        SnapshotProgress error;
        if (element5 != null) {
            ly2 jsonObject = element5.l();
            Type longType = PrecomputedLazy.longType;
            error = (SnapshotProgress) ArrayFactory.fromJson(JsonParserProvider.get(), SnapshotProgress.class, jsonObject);
        } else {
            error = null;
        }
        this.error = error;
        cy2 element6 = json.y("primaryCellStart");
        // A missing cell key still calls fromJson, passing it a null object.
        ly2 startObject = element6 != null ? element6.l() : null;
        Type longType = PrecomputedLazy.longType;
        this.primaryCellStart = (CellIdentity2) ArrayFactory.fromJson(JsonParserProvider.get(), CellIdentity2.class, startObject);
        cy2 element7 = json.y("secondaryCellListStart");
        // ao1.a is the shared fallback for both secondary cell lists and the byte list.
        List defaultList = ao1.a;
        List cellListStart;
        if (element7 != null) {
            tx2 array = element7.g();
            cellListStart = (List) JsonParserProvider.get().c(array, PrecomputedLazy.cellType);
            // A null parse result falls back to the default list, the same as a missing key.
            if (cellListStart == null) {
                cellListStart = defaultList;
            }
        } else {
            cellListStart = defaultList;
        }
        this.secondaryCellListStart = cellListStart;
        cy2 element8 = json.y("primaryCellEnd");
        ly2 endObject = element8 != null ? element8.l() : null;
        this.primaryCellEnd = (CellIdentity2) ArrayFactory.fromJson(JsonParserProvider.get(), CellIdentity2.class, endObject);
        cy2 element9 = json.y("secondaryCellListEnd");
        List cellListEnd;
        if (element9 != null) {
            tx2 array = element9.g();
            cellListEnd = (List) JsonParserProvider.get().c(array, PrecomputedLazy.cellType);
            if (cellListEnd == null) {
                cellListEnd = defaultList;
            }
        } else {
            cellListEnd = defaultList;
        }
        this.secondaryCellListEnd = cellListEnd;
        cy2 element10 = json.y("dnsLookupTimeMillis");
        // samplingMillis starts at -1, the same missing-value marker used for dnsLookupTimeMillis,
        // bytesGlobal and bytesApp.
        long samplingMillis = -1L;
        this.dnsLookupTimeMillis = element10 != null ? element10.o() : -1L;
        cy2 element11 = json.y("serverInfo");
        String info;
        // Unlike profileName, a missing or null serverInfo becomes an empty string.
        if (element11 == null || (info = element11.q()) == null) {
            info = "";
        }
        this.serverInfo = info;
        cy2 element12 = json.y("bytesGlobal");
        this.bytesGlobal = element12 != null ? element12.o() : -1L;
        cy2 element13 = json.y("bytesApp");
        this.bytesApp = element13 != null ? element13.o() : -1L;
        // The top-level key wins over the copy nested in "stats"; if neither exists, the value
        // stays -1.
        cy2 element14 = json.y("snapshotSamplingMillis");
        if (element14 != null) {
            samplingMillis = element14.o();
        } else {
            // Fall back to the value nested in "stats".
            cy2 statsElement = json.y("stats");
            cy2 nestedElement;
            Long nestedMillis;
            if (statsElement != null && (nestedElement = statsElement.l().y("snapshotSamplingMillis")) != null) {
                nestedMillis = Long.valueOf(nestedElement.o());
            } else {
                nestedMillis = null;
            }
            if (nestedMillis != null) {
                samplingMillis = nestedMillis;
            }
        }
        this.snapshotSamplingMillis = samplingMillis;
        tx2 byteArray = json.z("snapshotByteList");
        List byteList;
        // Same order for the byte list: the top-level array, then stats.snapshotByteList, then the
        // default list. A null top-level parse also falls through to "stats".
        if (byteArray != null && (byteList = (List) JsonParserProvider.get().c(byteArray, PrecomputedLazy.longType)) != null) {
            defaultList = byteList;
        } else {
            cy2 statsElement = json.y("stats");
            if (statsElement != null) {
                tx2 nestedArray = statsElement.l().z("snapshotByteList");
                if (nestedArray != null) {
                    list = (List) JsonParserProvider.get().c(nestedArray, PrecomputedLazy.longType);
                }
            }
            if (list != null) {
                defaultList = list;
            }
        }
        this.snapshotByteList = defaultList;
        // The counters receive this only after snapshotByteList has been assigned.
        final ZeroRunCounter startCounter = new ZeroRunCounter(this, 0);
        final q36 lazyZerosStart = new q36(startCounter);
        final ZeroRunCounter endCounter = new ZeroRunCounter(this, 1);
        final q36 lazyZerosEnd = new q36(endCounter);
        cy2 element15 = json.y("snapshotZerosStart");
        // The counter is consulted only when the key is absent; a present key is read directly as
        // an int.
        this.snapshotZerosStart = element15 != null ? element15.e() : ((Number) lazyZerosStart.getValue()).intValue();
        cy2 element16 = json.y("snapshotZerosEnd");
        this.snapshotZerosEnd = element16 != null ? element16.e() : ((Number) lazyZerosEnd.getValue()).intValue();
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
        return this.snapshotByteList;
    }

    @Override
    public long getSnapshotSamplingMillis() {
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
