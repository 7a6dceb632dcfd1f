package unnamed

import android.content.Context
import android.net.TrafficStats
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import com.synodor.app.internetspeedmonitor.R
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One reading of the device's traffic counters: [totalRx]/[totalTx] are the bytes received and sent
 * since the previous reading, [rxSpeed]/[txSpeed] the same in bytes per second.
 */
class TrafficSample(
    @JvmField val timestamp: Long,
    @JvmField val totalRx: Long,
    @JvmField val totalTx: Long,
    @JvmField val rxSpeed: Long,
    @JvmField val txSpeed: Long,
) {
    val hasTraffic: Boolean get() = totalRx > 0L || totalTx > 0L
}

/**
 * The shared traffic poller: while any display is registered in [activeServices], it reads
 * TrafficStats' total counters every [intervalMs] and publishes a [TrafficSample] in [samples].
 */
class ActiveServiceRegistry private constructor() {
    @JvmField
    val activeServices = LinkedHashSet<ServiceType>()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val samples = MutableStateFlow<TrafficSample?>(null)

    @Volatile
    @JvmField
    var intervalMs = 1000L

    private var job: Job? = null

    /** Starts the polling job when a display is registered, stops it when none is. Called under this lock. */
    fun refresh() {
        synchronized(this) {
            if (activeServices.isNotEmpty()) {
                if (job?.isActive != true) {
                    job = scope.launch { poll() }
                }
            } else {
                job?.cancel()
                job = null
                samples.value = null
            }
        }
    }

    private suspend fun poll() {
        var lastRx = TrafficStats.getTotalRxBytes()
        var lastTx = TrafficStats.getTotalTxBytes()
        var lastTime = SystemClock.elapsedRealtime()
        while (scope.isActive) {
            delay(intervalMs)
            val rx = TrafficStats.getTotalRxBytes()
            val tx = TrafficStats.getTotalTxBytes()
            val now = SystemClock.elapsedRealtime()
            val elapsed = (now - lastTime).coerceAtLeast(1L)
            // As the first commit's ThroughputSampler: a reading more than the interval and a second after
            // the last one, or a counter that went down (or an unsupported counter, -1), gives no traffic
            // either way for that step.
            val valid = now <= lastTime + intervalMs + 1000L && rx >= lastRx && tx >= lastTx && lastRx >= 0L && lastTx >= 0L
            val rxDelta = if (valid) rx - lastRx else 0L
            val txDelta = if (valid) tx - lastTx else 0L
            samples.value = TrafficSample(
                System.currentTimeMillis(), rxDelta, txDelta, rxDelta * 1000L / elapsed, txDelta * 1000L / elapsed,
            )
            lastRx = rx
            lastTx = tx
            lastTime = now
        }
    }

    companion object {
        @JvmField
        val instance = ActiveServiceRegistry()
    }
}

/** The speed label's format from the monitor settings. */
class SpeedFormat(
    @JvmField val displayUnit: Int,
    @JvmField val decimalDisplayMode: Int,
    @JvmField val shortenUnitLabel: Boolean,
) {
    companion object {
        @JvmStatic
        fun from(settings: MonitorSettings) =
            SpeedFormat(settings.displayUnit, settings.decimalDisplayMode, settings.shortenUnitLabel)
    }
}

object LifecycleUtils {
    /**
     * Formats a speed in bytes per second. displayUnit 0 shows bytes (B/s, KB/s, MB/s, GB/s) in steps
     * of 1024, any other value bits (bps, Kbps, Mbps, Gbps) in steps of 1000, as the first commit's
     * speed history shows bits (CommonUtils.renderBandwidthLabel). decimalDisplayMode (the screen's
     * decimal_display_entries) 0 shows one decimal below 10 and none above, 1 none, 2 one, 3 two. With
     * shortenUnitLabel only the prefix letter is shown (K, M, G).
     */
    @JvmStatic
    fun formatSpeed(bytesPerSec: Long, format: SpeedFormat): String {
        val bits = format.displayUnit != 0
        var value = if (bits) bytesPerSec * 8.0 else bytesPerSec.toDouble()
        var step = 0
        while (value >= (if (bits) 1000.0 else 1024.0) && step < 3) {
            value /= if (bits) 1000.0 else 1024.0
            step++
        }
        val number = when {
            step == 0 -> value.toLong().toString()
            format.decimalDisplayMode == 0 && value < 10.0 -> String.format(Locale.US, "%.1f", value)
            format.decimalDisplayMode == 2 -> String.format(Locale.US, "%.1f", value)
            format.decimalDisplayMode == 3 -> String.format(Locale.US, "%.2f", value)
            else -> value.toLong().toString()
        }
        val prefix = arrayOf("", "K", "M", "G")[step]
        val unit = when {
            format.shortenUnitLabel -> prefix
            bits -> prefix + "bps"
            else -> prefix + "B/s"
        }
        return number + unit
    }
}

/** The settings the service keeps at hand for each frame. */
class OverlayCache {
    @Volatile
    @JvmField
    var speedFormat: SpeedFormat? = null

    @Volatile
    @JvmField
    var connectingAppsEnabled: Boolean? = null

    @Volatile
    private var premiumActive: Boolean? = null

    @Volatile
    private var premiumCheckedAt = 0L

    /** The premium check, answered from the cache for a minute after each load. */
    suspend fun checkWithCache(now: Long, loader: suspend () -> Boolean): Boolean {
        val cached = premiumActive
        if (cached != null && now - premiumCheckedAt < 60_000L) {
            return cached
        }
        val loaded = loader()
        premiumActive = loaded
        premiumCheckedAt = now
        return loaded
    }

    fun invalidatePremium() {
        premiumActive = null
    }
}

/**
 * Loads a setting for OverlayService and caches it: kind 0 the speed format, kind 1 whether the
 * connecting-apps view is on, kind 2 whether premium is active now.
 */
class SettingsLoader(
    val service: OverlayService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val manager = service.dataStoreManager
        return when (kind) {
            0 -> SpeedFormat.from(manager.baudrateFlow.first()).also { service.settingsCache.speedFormat = it }
            1 -> manager.mainFlow.first().detectTrafficApp.also { service.settingsCache.connectingAppsEnabled = it }
            else -> manager.premiumFlow.first().isPro || coroutineScope(ContextTaskCoroutine(service, null, 7)) as Boolean
        }
    }
}

/** One frame for the overlay: the sample, its label format (null: keep the labels) and the apps. */
class OverlayFrame(
    @JvmField val sample: TrafficSample,
    @JvmField val speedFormat: SpeedFormat?,
    @JvmField val connectingApps: TrafficResult?,
    @JvmField val timestamp: Long,
)

/** A reference to the service for its helpers. */
class ServiceReference(@JvmField val target: Any)

/**
 * Helpers of OverlayService by kind: 6 holds the once-only foreground flag ([value]); 8 delivers
 * each frame: drawn on the main thread and the sample recorded in the speed log.
 */
class OverlayHelper(val kind: Int, val target: Any? = null) {
    @JvmField
    val value: Any? = if (kind == 6) AtomicBoolean(false) else null

    suspend fun deliver(sample: TrafficSample, frame: OverlayFrame) {
        val service = (target as ServiceReference).target as OverlayService
        withContext(Dispatchers.Main) {
            service.renderFrame(frame)
        }
        service.speedLogManager.record(
            sample.timestamp, NetworkTypeResolver.currentNetworkName(service), NetworkInfoUtils.getWifiName(service),
            sample.rxSpeed, sample.txSpeed,
        )
    }
}

/** Holds the scope that outlives the service's own, for its last writes. */
class RenderContext(val kind: Int, @JvmField val scope: Any, val policy: QueueStartPolicy, val reporter: ErrorReporter)

class QueueStartPolicy(val kind: Int)

/** Logs failures of the service's background work. */
class ErrorReporter(val kind: Int) {
    fun report(error: Throwable) {
        Log.w("OverlayService", "background work failed ($kind)", error)
    }
}

object ExceptionLogger {
    @JvmStatic
    fun record(error: Throwable) {
        Log.w("OverlayService", error)
    }
}

/**
 * Suspending blocks by kind. 14: the licence screen's producer, which parses the libraries from
 * R.raw.aboutlibraries into its state. 21: waits for the cancelled service job to finish, then runs
 * the final step (the speed log flush).
 */
class SuspendBlock private constructor(
    val context: Context?,
    val queue: RenderContext?,
    val job: Job?,
    val block: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(context, null, null, null, kind)

    constructor(queue: RenderContext, job: Job, block: Any, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(null, queue, job, block, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            14 -> @Suppress("UNCHECKED_CAST")
            (scope as ProduceStateScope<Any?>).value = ScreensUi.loadLibraries(context!!, R.raw.aboutlibraries)
            else -> {
                job!!.join()
                @Suppress("UNCHECKED_CAST")
                (block as suspend () -> Unit).invoke()
            }
        }
    }
}

/** Completion step of the service's background work: kind 24 reports a failure. */
class OverlayAction(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> (target as OverlayNetworkMonitor).onVpnChanged(value as Boolean)
            else -> if (value is Throwable && value !is kotlinx.coroutines.CancellationException) {
                (target as RenderContext).reporter.report(value)
            }
        }
    }
}

/**
 * Long-running jobs of OverlayService by kind: 0, 1 and 2 follow the main, monitor and premium
 * settings; 4 is the sampling loop.
 */
class ServiceLoopTask(
    val service: OverlayService,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val worker = OverlayServiceWorker(service)
        when (kind) {
            0 -> worker.collectFirstSettings()
            1 -> worker.collectSecondSettings()
            2 -> worker.collectThirdSettings()
            3 -> worker.stopServiceAfterUpdate()
            else -> worker.monitorUntilStopped()
        }
    }
}

/**
 * Inflates the overlay layout for the monitor settings' state position and adds it to the window
 * (on the main thread: off it through MonitorToggleCoroutine kind 1, as the first commit's
 * OverlayStateCoroutine does), then runs [onInflated].
 */
class OverlayInflateTask(
    val settings: MonitorSettings?,
    val controller: NetworkOverlayController,
    val showWifiFrequency: Boolean?,
    val immediate: Boolean,
    val inflater: LayoutInflater,
    val onInflated: () -> Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = settings ?: controller.repository.baudrateFlow.first()
        val enabled = showWifiFrequency ?: controller.repository.mainFlow.first().showWifiFrequency
        // Positions 1 and 2 use the left layout, 3 top, 4 and 5 right, 6 bottom, and any other
        // value the none layout.
        val res = when (current.stateGravity) {
            1, 2 -> R.layout.view_overlay_state_left
            3 -> R.layout.view_overlay_state_top
            4, 5 -> R.layout.view_overlay_state_right
            6 -> R.layout.view_overlay_state_bottom
            else -> R.layout.view_overlay_state_none
        }
        if (immediate) {
            controller.attachView(inflater, res, current, enabled, onInflated)
        } else {
            withContext(Dispatchers.Main, MonitorToggleCoroutine(controller, inflater, res, current, enabled, onInflated))
        }
    }
}

/**
 * Keeps NetworkOverlayController's settings current: kind 0 the monitor settings, kind 1 the
 * Wi-Fi frequency flag, kind 2 the full-screen auto-hide setting.
 */
class FlowCollectorTask(
    val controller: NetworkOverlayController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = controller.repository
        when (kind) {
            0 -> manager.baudrateFlow.collect { settings ->
                val changed = controller.state.cachedEntry != settings
                controller.state.cachedEntry = settings
                if (changed) apply()
            }
            1 -> manager.mainFlow.collect { main ->
                val changed = controller.state.cachedFlag != main.showWifiFrequency
                controller.state.cachedFlag = main.showWifiFrequency
                if (changed) apply()
            }
            else -> manager.mainFlow.collect { main ->
                withContext(Dispatchers.Main) {
                    if (controller.fullscreenShown != main.autoHideInFullScreen) {
                        controller.fullscreenShown = main.autoHideInFullScreen
                        controller.updateVisibility()
                    }
                }
            }
        }
    }

    private suspend fun apply() {
        val settings = controller.state.cachedEntry ?: return
        val flag = controller.state.cachedFlag ?: return
        withContext(Dispatchers.Main) {
            if (controller.overlayView != null) {
                controller.updateOverlay(settings, flag)
            }
        }
    }
}

/**
 * Re-applies the settings to the overlay: kind 3 with the given ones on the main thread, kind 10
 * after loading whichever of them is missing.
 */
class ApplySettingsTask(
    val controller: NetworkOverlayController,
    val settings: MonitorSettings?,
    val showWifiFrequency: Boolean?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = settings ?: controller.repository.baudrateFlow.first().also { controller.state.cachedEntry = it }
        val flag = showWifiFrequency
            ?: controller.repository.mainFlow.first().showWifiFrequency.also { controller.state.cachedFlag = it }
        withContext(Dispatchers.Main) {
            if (controller.overlayView != null) {
                controller.updateOverlay(current, flag)
            }
        }
    }
}

/** Traffic figures for the demo mode's connecting apps. */
class DemoTrafficGenerator(val kind: Int) {
    @JvmField
    val random: Any = Random.Default
}

