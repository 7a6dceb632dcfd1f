/*
 * Sorts timed speed readings into five-minute windows and turns each finished window into a
 * NetworkSegmentSnapshot that is passed to processor. addSample folds a reading into running
 * totals and per-key stats, and closes any windows the reading has passed. collectSample closes
 * the current window on demand, and processItem answers that request. flushWindow copies the
 * window's totals into a snapshot and then resetWindow clears them, so both must run on one
 * coroutine.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SpeedMonitor(
    scope: CoroutineScope,
    startTime: Long,
    val processor: suspend (NetworkSegmentSnapshot) -> Unit,
    val resultHandle: (Throwable) -> Unit,
) {
    // Carries SpeedReading and FlushRequest items.
    val queue: Channel<Any> = Channel(Channel.UNLIMITED)

    // Samples are grouped into five-minute windows aligned to multiples of 300 000 ms.
    var windowStart: Long = startTime - startTime % 300_000L
    /**
     * The window end is exclusive: a sample whose timestamp equals windowEnd already belongs to
     * the next window.
     */
    var windowEnd: Long = windowStart + 300_000L
    var samples: ArrayList<SpeedSample> = ArrayList()
    var sumDown: Double = 0.0
    var sumUp: Double = 0.0
    var maxDown: Double = 0.0
    var maxUp: Double = 0.0
    var sampleCount: Int = 0
    var discardedCount: Int = 0
    var lastSampleTime: Long = -1L
    var consecutiveCount: Int = 0
    /**
     * Per-networkKey totals. Only samples that are aggregated get an entry here.
     */
    var statsByKey: LinkedHashMap<String, KeyStats> = LinkedHashMap()

    init {
        scope.launch(
            block = CoroutineBranchLambda(this, null, 26),
        )
    }

    /**
     * Suspends until the FlushRequest's completion is resolved by processItem. A failure in the
     * flush or in processor is rethrown here by await.
     */
    suspend fun collectSample(t: Long) {
        val result = CompletableDeferred<Unit>()
        val tw = FlushRequest(t, result)
        queue.send(tw)
        result.await()
    }

    /**
     * Flushes at the requested time rather than at windowEnd, so the next window is aligned to
     * t.time. Cancellation is passed to the waiting caller and also rethrown. Any other error only
     * fails the completion.
     */
    suspend fun processItem(t: FlushRequest) {
        try {
            val eh = flushWindow(t.time)
            if (eh != null) {
                processor.invoke(eh)
            }
        } catch (e: CancellationException) {
            t.completion.completeExceptionally(e)
            throw e
        } catch (e: Throwable) {
            t.completion.completeExceptionally(e)
            return
        }
        try {
            t.completion.complete(Unit)
        } catch (cancellation: CancellationException) {
            t.completion.completeExceptionally(cancellation)
            throw cancellation
        } catch (other: Throwable) {
            t.completion.completeExceptionally(other)
        }
    }

    suspend fun addSample(uw: SpeedReading) {
        val eh = ArrayList<NetworkSegmentSnapshot>()
        val a = uw.timestamp
        val b = uw.networkKey
        val d = uw.downSpeed
        val e2 = uw.upSpeed
        // Close every window that ended before this sample.
        while (a >= windowEnd) {
            val snapshot = flushWindow(windowEnd)
            if (snapshot != null) {
                eh.add(snapshot)
            }
        }
        val m = lastSampleTime
        // A gap of 1500 ms or less from the previous sample extends the run. For example, after a
        // sample at 10000, one at 11200 gets consecutiveCount + 1. resetWindow sets lastSampleTime
        // to -1, so a run never crosses a window.
        val i2 = if (m >= 0L && a - m <= 1500L) consecutiveCount + 1 else 1
        samples.add(SpeedSample(a, b, uw.network, d, e2, i2))
        // Samples below 1250 in both directions are only counted, not aggregated.
        if (!(d >= 1250.0) && !(e2 >= 1250.0)) {
            discardedCount++
        } else {
            sumDown += d
            sumUp += e2
            maxDown = maxOf(maxDown, d)
            maxUp = maxOf(maxUp, e2)
            sampleCount++
            val stats = statsByKey.getOrPut(b) { KeyStats(0.0, 0.0, 0.0, 0.0, 0, null) }
            val c = uw.network
            stats.sumDown += d
            stats.sumUp += e2
            stats.maxDown = maxOf(stats.maxDown, d)
            stats.maxUp = maxOf(stats.maxUp, e2)
            stats.count++
            if (c != null) {
                stats.network = c
            }
        }
        lastSampleTime = uw.timestamp
        consecutiveCount = i2
        // Snapshots are handed on only after the window state is updated. A processor error goes
        // to resultHandle instead of aborting the sample.
        for (snapshot in eh) {
            try {
                processor.invoke(snapshot)
            } catch (e: CancellationException) {
                throw e
            } catch (caught: Throwable) {
                resultHandle.invoke(caught)
            }
        }
    }

    fun resetWindow(l: Long) {
        windowStart = l - l % 300_000L
        windowEnd = windowStart + 300_000L
        sumDown = 0.0
        sumUp = 0.0
        maxDown = 0.0
        maxUp = 0.0
        sampleCount = 0
        discardedCount = 0
        lastSampleTime = -1L
        consecutiveCount = 0
        samples = ArrayList()
        statsByKey = LinkedHashMap()
    }

    /**
     * An empty window gives no snapshot but still realigns the window to l.
     */
    fun flushWindow(l: Long): NetworkSegmentSnapshot? {
        if (samples.isEmpty()) {
            resetWindow(l)
            return null
        }
        val d = windowStart
        val list = samples.toList()
        val k = sampleCount
        // The averages divide only by aggregated samples, so discarded ones don't lower them. With
        // none aggregated, both averages are 0.0.
        val d1 = if (k > 0) sumDown / k else 0.0
        val d2 = if (k > 0) sumUp / k else 0.0
        val i = maxDown
        val j = maxUp
        val l1 = discardedCount
        val map = LinkedHashMap<String, KeyStats>()
        for ((key, value) in statsByKey) {
            // Each entry is copied, so the snapshot is unaffected when resetWindow replaces
            // statsByKey.
            map[key] = KeyStats(value.sumDown, value.sumUp, value.maxDown, value.maxUp, value.count, value.network)
        }
        val eh = NetworkSegmentSnapshot(d, l, d1, d2, i, j, k, l1, map, list)
        resetWindow(l)
        return eh
    }
}
