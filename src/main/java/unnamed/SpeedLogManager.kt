package unnamed

import android.content.Context
import android.util.Log
import com.synodor.app.internetspeedmonitor.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Records the overlay's speed samples (bytes per second) in speed_segments through the first
 * commit's segment builder (SpeedMonitor, whose event loop is CoroutineBranchLambda case 26) and
 * writer (CoroutineBranchLambda case 25, with [Store] as its recorder). Samples without traffic
 * are not recorded; a blank network type is logged as "none", and only Wi-Fi keeps its SSID.
 */
class SpeedLogManager(val context: Context, val scope: CoroutineScope, val dataStoreManager: DataStoreManager) {

    /** Whether logging is on (MainSettings.speedLogEnabled) and the writer behind it. */
    class Settings(@JvmField val store: Store) {
        @Volatile
        @JvmField
        var enabled = false
    }

    /** The writer of closed segments (case 25's recorder): the dao of speed_segments. */
    inner class Store {
        val dao: SpeedSegmentDao
            get() = AppDatabase.getInstance(context).getSpeedSegmentDao()

        /** Closes the open segment and writes it. */
        fun flush() {
            scope.launch { flushCurrentSegment() }
        }
    }

    @JvmField
    val settings = Settings(Store())

    /** Builds the segments; each closed one is written by case 25. */
    @JvmField
    val monitor = SpeedMonitor(
        scope,
        System.currentTimeMillis(),
        { snapshot -> CoroutineBranchLambda(25, snapshot, settings.store).run(null) },
        { error -> Log.w("SpeedLogManager", "speed log write failed", error) },
    )

    /** Adds one sample (bytes per second) taken at [timeMs] on the given network. */
    fun record(timeMs: Long, networkType: String, ssid: String?, downBps: Long, upBps: Long) {
        if (!settings.enabled) {
            return
        }
        val down = downBps.coerceAtLeast(0L)
        val up = upBps.coerceAtLeast(0L)
        if (down == 0L && up == 0L) {
            return
        }
        val label = networkType.ifBlank { "none" }
        val name = if (label.equals("WIFI", true)) ssid?.ifBlank { null } else null
        // Only a closed queue's cause is reported.
        monitor.queue.trySend(SpeedReading(timeMs, label, name, down.toDouble(), up.toDouble()))
            .exceptionOrNull()?.let(monitor.resultHandle)
    }

    /** Closes the open window, if any, now, and writes its rows. */
    suspend fun flushCurrentSegment() {
        monitor.collectSample(System.currentTimeMillis())
    }

    companion object {
        /** Guards [lastCleanupTime]: rows older than a year are removed at most once a day. */
        @JvmField
        val lock = Any()

        @JvmField
        var lastCleanupTime = 0L
    }
}
