package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Custom serializer/deserializer that creates a JSON object from the network stats.
 */
public final class NetworkStatsSerializer implements n {

    public static final LazyValue typeAdapter =
            new LazyValue(new IntArgFactory(8));

    public static final Type longType;
    public static final Type cellType;

    static {
        Type l = dj6.a(Long.class).b;
        l.getClass();
        longType = l;
        Type c = dj6.a(CellIdentity2.class).b;
        c.getClass();
        cellType = c;
    }

    public static ly2 serializeStats(NetworkStatsInfo stats) {
        if (stats != null) {
            ly2 jsonBase = new ly2();

            jsonBase.v("profileName", stats.i());
            in7 pingStatsSession = stats.r();
            if (pingStatsSession != null) {
                jsonBase.s("statsSession", w84.e().o(pingStatsSession, in7.class));
            }
            in7 pingStats = stats.v();
            if (pingStats != null) {
                jsonBase.s("stats", w84.e().o(pingStats, in7.class));
            }
            in7 pingStatsTrimmedZeros = stats.u();
            if (pingStatsTrimmedZeros != null) {
                jsonBase.s("statsTrimmedZeros", w84.e().o(pingStatsTrimmedZeros, in7.class));
            }

            SnapshotProgress monSnapshotError = stats.B();
            if (monSnapshotError != null) {
                jsonBase.s("error", w84.e().o(monSnapshotError, SnapshotProgress.class));
            }

            CellIdentity2 monLastPrimaryCellStart = stats.s();
            if (monLastPrimaryCellStart != null) {
                jsonBase.s("primaryCellStart", w84.e().o(monLastPrimaryCellStart, CellIdentity2.class));
            }

            jsonBase.s("secondaryCellListStart", w84.e().o(stats.y(),
                    cellType));

            CellIdentity2 monLastPrimaryCellEnd = stats.w();
            if (monLastPrimaryCellEnd != null) {
                jsonBase.s("primaryCellEnd", w84.e().o(monLastPrimaryCellEnd, CellIdentity2.class));
            }

            jsonBase.s("secondaryCellListEnd", w84.e().o(stats.t(),
                    cellType));

            jsonBase.t(stats.p(), "dnsLookupTimeMillis");
            jsonBase.v("serverInfo", stats.A());

            long bytesGlobal = stats.q();
            if (bytesGlobal >= 0L) {
                jsonBase.t(bytesGlobal, "bytesGlobal");
            }

            long bytesApp = stats.z();
            if (bytesApp >= 0L) {
                jsonBase.t(bytesApp, "bytesApp");
            }
            jsonBase.t(stats.h(), "snapshotSamplingMillis");

            Collection<Long> snapshotByteList = stats.C();
            if (!snapshotByteList.isEmpty()) {
                jsonBase.s("snapshotByteList", w84.e().o(snapshotByteList,
                        longType));
            }
            jsonBase.t(stats.o(), "snapshotZerosStart");
            jsonBase.t(stats.k(), "snapshotZerosEnd");
            return jsonBase;
        }
        return null;
    }

    @Override
    public cy2 a(Object src, Type type, kc2 context) {
        return serializeStats((NetworkStatsInfo) src);
    }

    @Override
    public Object b(cy2 json, Type type, kc2 context) {
        if (json != null) {
            return new NetworkStatsSnapshot((ly2) json);
        } else {
            return null;
        }
    }
}
