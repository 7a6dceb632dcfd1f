/*
 * Produces one result per selector through a single switch in invoke: new KPI entities and zeroed
 * holders, shared constants, adapter registries, traffic counters or the current time. Case 23
 * asks NetworkStats for a combined traffic snapshot, while 24 and 25 read only the loopback
 * counters themselves. Because the selector is final, each instance keeps returning the same kind
 * of result, and selectors with no case return Unit.INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.os.Build;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;

public final class DefaultObjectFactory implements Action {
    public final int selector;

    public DefaultObjectFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Filled by exactly one branch of case 23, either the live snapshot or the zero fallback.
        TrafficSnapshot snapshot;
        long txBytes = 0;
        long rxBytes = 0;
        switch (this.selector) {
            case 0:
                return SdkSupport.create(null);
            case 1:
                return new Dp(0.0F);
            case 2:
                return new GlobalThroughputEntity();
            case 3:
                return new IndoorEntity();
            case 4:
                return new LatencyHttpEntity();
            case 5:
                return new LocationCellEntity();
            case 6:
                return new PhoneCallEntity();
            case 7:
                return new PingEntity();
            case 8:
                return new SpeedTestEntity();
            case 9:
                return new TraceRouteEntity();
            case 10:
                return new VideoEntity();
            case 11:
                return new WebEntity();
            case 12:
                return new YoutubeEntity();
            case 13:
                return new GlobalThroughputEntity();
            case 14:
                AdInfoSerializer adInfoSerializer = SerializerDefaults.DEFAULT;
                TypeAdapterRegistry adapters = ArrayFactory.newRegistry();
                // Only classes for which AdapterRegistry.findAdapter returns a non-null adapter
                // are registered; a class without one is skipped silently, so the built registry
                // may hold fewer than two entries.
                Iterator it = CollectionsKt.listOf(new Class[]{CellIdentity2.class, NeighbouringCellType.class}).iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    JsonAdapter findAdapter = AdapterRegistry.findAdapter(cls);
                    if (findAdapter != null) {
                        adapters.register(cls, findAdapter);
                    }
                }
                return adapters.build();
            case 15:
                return Unit.INSTANCE;
            case 16:
            case 17:
                // Both selectors yield null, so callers must allow for a null result.
                return null;
            case 18:
                return DefaultSettings2.DEFAULT;
            case 19:
                // Cases 19 and 20 each hand out a separate holder starting at 0, never a shared
                // one.
                return new LongHolder(0L);
            case 20:
                return new LongHolder(0L);
            case 21:
                return EmptyResult.INSTANCE;
            case 22:
                return new JsonSerializer(CellSettings.class);
            case 23:
                InterfaceCache interfaceCache = NetworkStats.cache;
                try {
                    // On API 31 and above the executor gathers stats for the cached interface
                    // names; below that the snapshot sums the per-interface files that
                    // NetworkStats reads under /sys/class/net.
                    snapshot = Build.VERSION.SDK_INT >= 31 ? NetworkStats.executor.getTrafficStats(NetworkStats.getNetworkInterfaceNames()) : new TrafficSnapshot(NetworkStats.getRxBytes(), NetworkStats.getTxBytes());
                } catch (Exception e) {
                    // Any failure is logged and turned into a snapshot of zero received and zero
                    // sent bytes, so no Exception escapes this case.
                    SdkSupport.logError(e);
                    snapshot = new TrafficSnapshot(0L, 0L);
                }
                return snapshot;
            case 24:
                // The loopback file is consulted only below API 26; from 26 on the result is 0.
                if (Build.VERSION.SDK_INT < 26) {
                    File file = new File("/sys/class/net/lo/statistics/rx_bytes");
                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                        String readLine = bufferedReader.readLine();
                        // A null first line makes this throw NullPointerException, and non-numeric
                        // text throws NumberFormatException; neither is caught by the IOException
                        // handler.
                        readLine.getClass();
                        rxBytes = Long.parseLong(readLine);
                    } catch (IOException e) {
                    }
                }
                return Long.valueOf(rxBytes);
            case 25:
                if (Build.VERSION.SDK_INT < 26) {
                    File file2 = new File("/sys/class/net/lo/statistics/tx_bytes");
                    try (BufferedReader bufferedReader2 = new BufferedReader(new FileReader(file2))) {
                        String readLine2 = bufferedReader2.readLine();
                        readLine2.getClass();
                        txBytes = Long.parseLong(readLine2);
                    } catch (IOException e) {
                    }
                }
                return Long.valueOf(txBytes);
            case 26:
                // Wall-clock milliseconds since the epoch, read again on every call.
                return Long.valueOf(System.currentTimeMillis());
            case 27:
                return new BlankRecord();
            case 28:
                Type type = CellInfoSerializer.INTEGER_TYPE;
                TypeAdapterRegistry registry = new TypeAdapterRegistry();
                registry.init();
                // Each call builds a fresh registry rather than reusing one.
                return registry.build();
            default:
                return Unit.INSTANCE;
        }
    }
}
