/*
 * Uploads a per-network usage summary for the current day id, once per day at most. The summary
 * covers the window from a boundary time to that day id. Calls are serialized by a mutex that
 * never waits, and fields carry state between calls. A day change resets them. A retry result
 * keeps the cached snapshot so the same data is sent again. Success or skip stores the snapshot
 * time in the sync settings and marks the day handled.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.LinkedHashMap

class TrafficSnapshotter(
    initialDayIdMs: Long,
    private val repository: TrafficRepository
) {
    private val startOfDayProvider: (Long) -> Long = TimeUtils::getStartOfDayMs

    private val boundaryProvider: (Long) -> Long = TimeTransform(27)

    @Volatile private var active = true

    private var lastDayIdMs: Long = initialDayIdMs

    /**
     * Set to the day id once that day is stored or found already covered; 0 means the day is still
     * pending.
     */
    private var lastDayStartMs: Long = 0L

    private val mutex = Mutex()

    private var cachedSummary: TrafficSnapshot? = null

    suspend fun syncTraffic(nowMs: Long) {
        // Skip when another sync is already running.
        if (!active || !mutex.tryLock()) return
        try {
            val currentDayId = startOfDayProvider(nowMs)
            // A zero day id, for example from a zero initialDayIdMs, makes the first call only
            // record the day and submit nothing.
            if (lastDayIdMs == 0L) {
                lastDayIdMs = currentDayId
                return
            }
            if (currentDayId != lastDayIdMs) {
                lastDayIdMs = currentDayId
                lastDayStartMs = 0L
                cachedSummary = null
            }
            if (lastDayStartMs == currentDayId) return
            val startOfDayMs = boundaryProvider(currentDayId)
            var snapshot = cachedSummary
            if (snapshot == null) {
                val state = repository.loadSyncState()
                // Returning here leaves the day unmarked, so every later call reloads the state
                // until syncing is enabled.
                if (!state.enabled) return
                if (startOfDayMs <= state.lastTimestamp) {
                    lastDayStartMs = currentDayId
                    return
                }
                val records = repository.loadUsage(startOfDayMs, currentDayId)
                val grouped = LinkedHashMap<String, MutableList<UsageRecord>>()
                for (record in records) {
                    var key = record.networkType
                    val ssid = record.ssid
                    // Wi-Fi usage is grouped by SSID when a real one is known.
                    if (key.equals("WIFI", ignoreCase = true) && ssid != null && ssid.isNotBlank() &&
                        ssid != "<unknown ssid>"
                    ) {
                        key = ssid
                    }
                    grouped.getOrPut(key) { ArrayList() }.add(record)
                }
                val usages = ArrayList<NetworkUsage>(grouped.size)
                for ((name, group) in grouped) {
                    // Each group takes the largest rx and the largest tx separately: records with
                    // rx 100 and 300 and tx 50 and 20 give 300 and 50.
                    val rxBytes = group.maxOfOrNull { it.rxBytes } ?: 0L
                    val txBytes = group.maxOfOrNull { it.txBytes } ?: 0L
                    usages.add(NetworkUsage(name, rxBytes, txBytes))
                }
                val nonEmpty = usages.filter { it.rxBytes > 0L || it.txBytes > 0L }
                snapshot = TrafficSnapshot(startOfDayMs, nonEmpty)
                cachedSummary = snapshot
            }
            // An empty snapshot is never submitted, but it still advances the stored timestamp as
            // a success does.
            val result = if (snapshot.entries.isEmpty()) {
                SubmitSkipped
            } else {
                repository.submitSnapshot(snapshot.timestamp, snapshot.entries)
            }
            // A failure leaves through finally, which unlocks, and the cached snapshot stays for
            // the next call.
            when (result) {
                SubmitSuccess, SubmitSkipped ->
                    (repository.syncStore as SyncSettingsStore).settings.store
                        .update(TimestampUpdate(snapshot.timestamp, null, 4))
                // Keep the snapshot so the next call tries again.
                SubmitRetry -> return
                is SubmitFailure -> throw result.error
            }
            cachedSummary = null
            lastDayStartMs = currentDayId
        } finally {
            mutex.unlock()
        }
    }
}
