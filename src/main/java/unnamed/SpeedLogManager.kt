package unnamed

import android.content.Context
import com.synodor.app.internetspeedmonitor.room.AppDatabase
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Records the overlay's speed samples (bytes per second) as segments in speed_segments, as the
 * first commit's segment builder (SpeedMonitor) and writer (CoroutineBranchLambda case 25) do:
 * windows of [SEGMENT_MS] aligned on multiples of it, one row per network (type and SSID) in a
 * window, speeds stored in bits per second, averages over the samples of at least
 * [ACTIVE_BYTES_PER_SEC] in one direction, count of all its samples; a network without such a
 * sample in a window gets no row. Samples without traffic are not recorded. Rows older than a year
 * are removed at most once a day.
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
        var active = 0

        fun toEntity() = SpeedSegmentEntity(
            0L, startTimeMs, endTimeMs, networkType, ssid, Math.round(sumDown * 8.0 / active),
            Math.round(sumUp * 8.0 / active), maxDown * 8, maxUp * 8, count,
        )
    }

    @JvmField
    val settings = Settings(Store())

    /** The open window's segments by network. */
    private val current = LinkedHashMap<Pair<String, String?>, OpenSegment>()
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
            val open = current.values.firstOrNull()
            // A sample past the open window closes it at the window's end.
            val finished = if (open != null && timeMs >= open.startTimeMs + SEGMENT_MS) close(open.startTimeMs + SEGMENT_MS) else emptyList()
            val windowStart = current.values.firstOrNull()?.startTimeMs ?: (timeMs - timeMs % SEGMENT_MS)
            val segment = current.getOrPut(label to name) { OpenSegment(windowStart, label, name) }
            segment.count++
            if (down >= ACTIVE_BYTES_PER_SEC || up >= ACTIVE_BYTES_PER_SEC) {
                segment.sumDown += down
                segment.sumUp += up
                segment.maxDown = maxOf(segment.maxDown, down)
                segment.maxUp = maxOf(segment.maxUp, up)
                segment.active++
            }
            finished
        }
        if (closed.isNotEmpty()) {
            scope.launch { closed.forEach { settings.store.write(it) } }
        }
    }

    /** The open window's rows, ending at [endTimeMs] (networks without an active sample have none). */
    private fun close(endTimeMs: Long): List<SpeedSegmentEntity> {
        val rows = current.values.filter { it.active > 0 }.map { it.endTimeMs = endTimeMs; it.toEntity() }
        current.clear()
        return rows
    }

    /** Closes the open window, if any, now, and writes its rows. */
    suspend fun flushCurrentSegment() {
        val rows = synchronized(this) { close(System.currentTimeMillis()) }
        rows.forEach { settings.store.write(it) }
    }

    companion object {
        const val SEGMENT_MS = 300_000L
        const val ACTIVE_BYTES_PER_SEC = 1250L
        const val DAY_MS = 86_400_000L
        const val YEAR_MS = 31_536_000_000L
    }
}
