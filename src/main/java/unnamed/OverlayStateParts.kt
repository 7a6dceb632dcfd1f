package unnamed

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * What decides whether OverlayService's speed overlay shows.
 * enabled: the user's show/hide choice (notification buttons); hiddenForSelectedApp: a selected app
 * is in front; autoHideEnabled/thresholdBytesPerSec: the low-speed auto-hide setting;
 * lastBytesPerSec: the latest total speed; lowTraffic: that speed is below the threshold;
 * autoHidden: the low-speed hide that the overlay currently applies; hiddenInFullScreen: a full
 * screen app is in front.
 */
data class OverlayState(
    val enabled: Boolean,
    val hiddenForSelectedApp: Boolean,
    val autoHideEnabled: Boolean,
    val autoHidden: Boolean,
    val thresholdBytesPerSec: Long,
    val lastBytesPerSec: Long,
    val lowTraffic: Boolean,
    val hiddenInFullScreen: Boolean,
)

/** A new speed sample (bytes per second, both directions) taken at [timeMs]. */
class TrafficSampleUpdate(val bytesPerSec: Long, val timeMs: Long)

class SelectedAppHiddenUpdate(val hidden: Boolean)

class VisibilityChange(val visible: Boolean)

object ServiceStateMapper {
    fun reduce(state: OverlayState, update: Any): OverlayState = when (update) {
        is TrafficSampleUpdate -> state.copy(
            lastBytesPerSec = update.bytesPerSec,
            lowTraffic = update.bytesPerSec < state.thresholdBytesPerSec,
        )
        is SelectedAppHiddenUpdate -> state.copy(hiddenForSelectedApp = update.hidden)
        is VisibilityChange -> state.copy(enabled = update.visible)
        is LowSpeedSettings -> state.copy(
            autoHideEnabled = update.enabled,
            thresholdBytesPerSec = update.thresholdBytesPerSec,
            lowTraffic = state.lastBytesPerSec < update.thresholdBytesPerSec,
        )
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Removes the overlay service from the shared traffic poller. When it was the last display, the
     * polling job is cancelled and the latest sample cleared.
     */
    @JvmStatic
    fun releaseOverlayService() {
        val registry = ActiveServiceRegistry.instance
        synchronized(registry) {
            registry.activeServices.remove(ServiceType.OVERLAY_SERVICE)
            registry.refresh()
        }
    }
}

/**
 * The overlay state of one OverlayService. Every read-modify-write of [state] and the versions is
 * done under [lock]; a dispatch to the main thread applies its state only while its version is
 * still the latest, so an older sample can never undo a newer one.
 */
class OverlayStateStore(
    initial: OverlayState,
    @JvmField val launcher: ServiceTaskLauncher,
    @JvmField val dispatcher: MainThreadDispatcher,
) {
    @JvmField
    val lock = Any()

    @JvmField
    var state: Any = initial

    @JvmField
    var trafficVersion = 0L

    @JvmField
    var selectedAppVersion = 0L

    val service: OverlayService get() = launcher.service

    /** Stores the low-speed auto-hide setting; true when it changed. */
    fun applyLowSpeedSettings(threshold: Long, enabled: Boolean): Boolean = synchronized(lock) {
        val current = state as OverlayState
        val updated = ServiceStateMapper.reduce(current, LowSpeedSettings(enabled, threshold))
        state = updated
        updated != current
    }

    /** Applies the state to the overlay window. Main thread only. */
    fun applyToOverlay(immediate: Boolean) {
        val controller = service.overlayView ?: return
        val current = state as OverlayState
        val dimmed = current.autoHideEnabled && current.autoHidden
        val dimChanged = controller.dimmed != dimmed
        controller.dimmed = dimmed
        controller.hidden = !current.enabled
        controller.hiddenByFlag = current.hiddenForSelectedApp
        // A low-speed fade animates unless immediate; every other change applies at once.
        if (dimChanged && !immediate) {
            controller.animateAlpha(true)
        } else {
            controller.updateVisibility()
        }
    }
}

/** Main-thread step after a traffic sample flipped lowTraffic. */
class VisibilityDispatch(
    val store: OverlayStateStore,
    val newState: OverlayState,
    val immediate: Boolean,
    val version: Ref.LongRef,
) : Runnable {
    override fun run() {
        synchronized(store.lock) {
            if (version.element != store.trafficVersion) {
                return
            }
            store.state = (store.state as OverlayState).copy(autoHidden = newState.lowTraffic)
        }
        store.applyToOverlay(immediate)
    }
}

/** Main-thread step after the selected-app hide changed; kind 2 applies it to the overlay. */
class AutoHideDispatch(
    val store: OverlayStateStore,
    val hidden: Boolean,
    val version: Ref.LongRef,
    val kind: Int,
) : Runnable {
    override fun run() {
        synchronized(store.lock) {
            if (version.element != store.selectedAppVersion) {
                return
            }
        }
        store.applyToOverlay(true)
    }
}

/** Runs a step on the dispatcher the coroutine was launched with (the main thread for its callers). */
class MainThreadTask(
    val task: Runnable,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}

/** OverlayService's main-thread dispatcher (its state store holds it; no built line posts through it). */
class MainThreadDispatcher(val kind: Int, val service: OverlayService)

/** Launches OverlayService's state-change tasks in its scope, on the main thread. */
class ServiceTaskLauncher(@JvmField val service: OverlayService) {
    fun launch(task: StateChangeTask) {
        service.serviceScope.launch(Dispatchers.Main) { task.run(service) }
    }
}

/**
 * A network state change for the overlay: kind 6 is the VPN state ([value]), kind 7 a network
 * change that re-reads the network shown by NetworkStateView.
 */
class StateChangeTask(val value: Boolean?, @Suppress("UNUSED_PARAMETER") continuation: Any?, val kind: Int) {
    fun run(service: OverlayService) {
        val controller = service.overlayView ?: return
        when (kind) {
            6 -> {
                val view = controller.overlayView?.findViewById<com.synodor.app.internetspeedmonitor.overlay.NetworkStateView>(
                    com.synodor.app.internetspeedmonitor.R.id.network_state_view,
                )
                view?.setVpnActive(value == true)
            }
            else -> controller.refreshFromState()
        }
    }
}

/** A flag: that a one-time step has run; kind 5, whether usage access is granted (MultiSourceMonitor). */
class BooleanResult(val kind: Int, @JvmField @Volatile var done: Boolean = false)

/** The displays that use the shared traffic poller. */
enum class ServiceType { OVERLAY_SERVICE }
