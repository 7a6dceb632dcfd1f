package unnamed

import android.content.Context
import com.synodor.app.internetspeedmonitor.room.AppDatabase
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Records the overlay's speed samples as segments in speed_segments: one segment per network
 * (type and SSID) and at most [SEGMENT_MS] long, with average and maximum speeds and the number of
 * samples. Samples without traffic are not recorded. Rows older than a year are removed at most
 * once a day.
 */
class SpeedLogManager(val context: Context, val scope: CoroutineScope, val dataStoreManager: DataStoreManager) {

    /** Whether logging is on (MainSettings.speedLogEnabled) and the writer behind it. */
    class Settings(@JvmField val store: Store) {
        @Volatile
        @JvmField
        var enabled = false
    }

    /** Writes closed segments in order, off the main thread. */
    inner class Store {
        private val mutex = Mutex()

        /** Closes the open segment and writes it. */
        fun flush() {
            scope.launch { flushCurrentSegment() }
        }

        suspend fun write(segment: SpeedSegmentEntity) = mutex.withLock {
            val dao = AppDatabase.getInstance(context).getSpeedSegmentDao()
            dao.insertAll(listOf(segment))
            val now = segment.endTimeMs
            if (now - lastCleanupTime >= DAY_MS) {
                lastCleanupTime = now
                dao.deleteEndedBefore(now - YEAR_MS)
            }
        }
    }

    private class OpenSegment(val startTimeMs: Long, val networkType: String, val ssid: String?) {
        var endTimeMs = startTimeMs
        var sumDown = 0L
        var sumUp = 0L
        var maxDown = 0L
        var maxUp = 0L
        var count = 0

        fun toEntity() = SpeedSegmentEntity(
            0L, startTimeMs, endTimeMs, networkType, ssid, sumDown / count, sumUp / count, maxDown, maxUp, count,
        )
    }

    @JvmField
    val settings = Settings(Store())

    private var current: OpenSegment? = null
    private var lastCleanupTime = 0L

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
        val closed = synchronized(this) {
            var segment = current
            var finished: OpenSegment? = null
            if (segment != null && (segment.networkType != label || segment.ssid != name || timeMs - segment.startTimeMs >= SEGMENT_MS)) {
                finished = segment
                segment = null
            }
            if (segment == null) {
                segment = OpenSegment(timeMs, label, name)
                current = segment
            }
            segment.endTimeMs = timeMs
            segment.sumDown += down
            segment.sumUp += up
            segment.maxDown = maxOf(segment.maxDown, down)
            segment.maxUp = maxOf(segment.maxUp, up)
            segment.count++
            finished
        }
        if (closed != null) {
            scope.launch { settings.store.write(closed.toEntity()) }
        }
    }

    /** Closes the open segment, if any, and writes it. */
    suspend fun flushCurrentSegment() {
        val segment = synchronized(this) { current.also { current = null } } ?: return
        settings.store.write(segment.toEntity())
    }

    companion object {
        const val SEGMENT_MS = 60_000L
        const val DAY_MS = 86_400_000L
        const val YEAR_MS = 31_536_000_000L
    }
}
