package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.room.AppDatabase;
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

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
        manager.settings.enabled = true;
        // A window after the one the log starts in.
        long window = System.currentTimeMillis() / 300_000 * 300_000 + 600_000;
        manager.record(window + 10_000, "WIFI", "HomeNet", 2_500_000, 100_000);
        // Below 1250 B/s both ways: counted, not averaged; a network with only such samples gets no row.
        manager.record(window + 20_000, "WIFI", "HomeNet", 500, 0);
        manager.record(window + 30_000, "mobile", null, 1_000, 800);
        // One row per network type: a second Wi-Fi network of the window joins it, under the last SSID.
        manager.record(window + 40_000, "WIFI", "CafeNet", 2_500_000, 100_000);
        // The next window's first sample closes this one at its end.
        manager.record(window + 300_000, "WIFI", "HomeNet", 2_000, 0);

        ExecutorService io = Executors.newSingleThreadExecutor();
        List<SpeedSegmentEntity> rows = null;
        for (int i = 0; i < 1200 && (rows == null || rows.isEmpty()); i++) {
            Thread.sleep(50);
            rows = io.submit(() -> AppDatabase.getInstance(context).getSpeedSegmentDao().getSegmentsBetween(window, window + 300_000)).get();
        }
        io.shutdown();
        assertFalse(rows.isEmpty());
        assertEquals(1, rows.size());
        SpeedSegmentEntity row = rows.get(0);
        assertEquals("WIFI", row.networkType);
        assertEquals(window, row.startTimeMs);
        assertEquals(window + 300_000, row.endTimeMs);
        assertEquals("CafeNet", row.ssid);
        assertEquals(20_000_000L, row.avgDownBps);
        assertEquals(800_000L, row.avgUpBps);
        assertEquals(20_000_000L, row.maxDownBps);
        assertEquals(3, row.count);
    }
}
