package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The items of SpeedMonitor's queue and its window statistics, with the members SpeedMonitor and
 * CoroutineBranchLambda cases 25 and 26 use (the first commit's classes are in no file).
 */

/** One speed sample (bytes per second) taken at [timestamp] on the network [networkKey] (its type), named [network]. */
class SpeedReading(
    @JvmField val timestamp: Long,
    @JvmField val networkKey: String,
    @JvmField val network: String?,
    @JvmField val downSpeed: Double,
    @JvmField val upSpeed: Double,
)

/** Asks for the open window to be closed at [time]; [completion] completes once it is handed on. */
class FlushRequest(@JvmField val time: Long, @JvmField val completion: CompletableDeferred<Unit>)

/** A sample kept in a window; [run] counts the samples in a row at most 1500 ms apart. */
class SpeedSample(
    @JvmField val timestamp: Long,
    @JvmField val networkKey: String,
    @JvmField val network: String?,
    @JvmField val downSpeed: Double,
    @JvmField val upSpeed: Double,
    @JvmField val run: Int,
)

/** One network key's sums and maxima over a window's aggregated samples, and its last network name. */
class KeyStats(
    @JvmField var sumDown: Double,
    @JvmField var sumUp: Double,
    @JvmField var maxDown: Double,
    @JvmField var maxUp: Double,
    @JvmField var count: Int,
    @JvmField var network: String?,
)
