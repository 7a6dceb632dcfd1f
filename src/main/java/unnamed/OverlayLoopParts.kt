package unnamed

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** A point in time (ms since the epoch). */
class TimeMarker(@JvmField val time: Long)

/**
 * The sampling loop's step for each sample of the shared poller (kind 4): the low-speed state is
 * updated, then the frame is built and drawn. Samples from before [since] are skipped.
 */
class MonitorCollector(val kind: Int, val since: TimeMarker, val service: OverlayService) : FlowCollector<TrafficSample?> {
    override suspend fun emit(value: TrafficSample?) {
        if (value == null || value.timestamp < since.time) {
            return
        }
        service.applyTrafficSample(value.rxSpeed + value.txSpeed, false, false)
        service.processSample(value)
    }
}

/** The app in front, as last seen in the usage events. */
class SelectedAppTracker {
    @Volatile
    @JvmField
    var current: String? = null
}

/**
 * While selected-app auto-hide is on, checks the usage events every second for the app in front
 * and hides the overlay while it is one of the selected apps.
 */
class AutoHideMonitorTask(val service: OverlayService, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = service.getSystemService(UsageStatsManager::class.java)!!
        var since = System.currentTimeMillis() - 60_000L
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val events = manager.queryEvents(since, now)
            val event = UsageEvents.Event()
            while (events != null && events.getNextEvent(event)) {
                if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                    service.selectedAppTracker.current = event.packageName
                }
            }
            since = now
            val front = service.selectedAppTracker.current
            service.setHiddenForSelectedApp(front != null && front in service.connectingApps)
            delay(1000L)
        }
    }
}
