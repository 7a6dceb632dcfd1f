package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.room.AppDatabase;
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The speed log's rows as the first commit builds them (SpeedMonitor, CoroutineBranchLambda case 25):
 * 5-minute windows on multiples of 300 000 ms, bits per second, averages over the samples of at
 * least 1250 B/s, one row per network type with its last SSID, the count of all its samples.
 */
@RunWith(AppTestRunner.class)
public class SpeedLogManagerTest {

    @Test
    public void aWindowsRowHoldsBitsPerSecondOverItsActiveSamples() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SpeedLogManager manager = new SpeedLogManager(context, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                DataStoreManager.getInstance(context));
        // A window after the one the log starts in.
        long window = System.currentTimeMillis() / 300_000 * 300_000 + 600_000;
        // With the log off a sample is dropped: it would give the window a mobile row.
        manager.record(window + 5_000, "mobile", null, 9_000_000, 0);
        manager.settings.enabled = true;
        // Rows are kept a year: the first window written after a day without pruning removes older ones.
        long year = 31_536_000_000L;
        SpeedLogManager.lastCleanupTime = 0L;
        Thread writer = new Thread(() -> AppDatabase.getInstance(context).getSpeedSegmentDao().insertAll(Arrays.asList(
                new SpeedSegmentEntity(0, window + 300_000 - year - 600_000, window + 300_000 - year - 300_000, "WIFI", "Old", 8_000, 0, 8_000, 0, 1),
                new SpeedSegmentEntity(0, window + 300_000 - year, window + 300_000 - year + 300_000, "WIFI", "Kept", 8_000, 0, 8_000, 0, 1))));
        writer.start();
        writer.join();
        manager.record(window + 10_000, "WIFI", "HomeNet", 2_500_000, 100_000);
        // Below 1250 B/s both ways (an upload alone is traffic too): counted, not averaged; a network with only
        // such samples gets no row.
        manager.record(window + 20_000, "WIFI", "HomeNet", 0, 500);
        manager.record(window + 30_000, "mobile", null, 1_000, 800);
        // One row per network type: a second Wi-Fi network of the window joins it, under the last SSID;
        // at least 1250 B/s in one direction is enough to be averaged.
        manager.record(window + 40_000, "WIFI", "CafeNet", 2_500_000, 0);
        // Only Wi-Fi keeps its SSID: the name read on another network is dropped.
        manager.record(window + 50_000, "ethernet", "HomeNet", 2_500_000, 0);
        // The next window's first sample closes this one at its end.
        manager.record(window + 300_000, "WIFI", "HomeNet", 2_000, 0);

        ExecutorService io = Executors.newSingleThreadExecutor();
        List<SpeedSegmentEntity> rows = null;
        List<SpeedSegmentEntity> older = null;
        // The window's rows are written, then the old ones pruned.
        for (int i = 0; i < 1200 && (rows == null || rows.isEmpty() || older.stream().anyMatch(r -> "Old".equals(r.ssid))); i++) {
            Thread.sleep(50);
            rows = io.submit(() -> AppDatabase.getInstance(context).getSpeedSegmentDao().getSegmentsBetween(window, window + 300_000)).get();
            older = io.submit(() -> AppDatabase.getInstance(context).getSpeedSegmentDao().getSegmentsBetween(0L, window)).get();
        }
        io.shutdown();
        assertFalse(rows.isEmpty());
        assertEquals(2, rows.size());
        assertNull(rows.stream().filter(r -> "ethernet".equals(r.networkType)).findFirst().get().ssid);
        SpeedSegmentEntity row = rows.stream().filter(r -> "WIFI".equals(r.networkType)).findFirst().get();
        assertEquals(window, row.startTimeMs);
        assertEquals(window + 300_000, row.endTimeMs);
        assertEquals("CafeNet", row.ssid);
        assertEquals(20_000_000L, row.avgDownBps);
        assertEquals(400_000L, row.avgUpBps);
        assertEquals(20_000_000L, row.maxDownBps);
        assertEquals(3, row.count);
        // The row that ended more than a year before the window's end is gone.
        assertFalse(older.stream().anyMatch(r -> "Old".equals(r.ssid)));
        assertTrue(older.stream().anyMatch(r -> "Kept".equals(r.ssid)));
    }
}
