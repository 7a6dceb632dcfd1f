package unnamed

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Routes each emitted value by kind. Kind 0 takes full overlay settings, kind 1 style settings,
 * and any other kind placement settings. A value of another type fails its cast.
 */
class OverlayStateCollector(
    val service: OverlayService,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateState(value as OverlaySettings)
            1 -> {
                val x = value as StyleSettings
                val trafficSampler2 = service.trafficSampler
                trafficSampler2.styleSettings = x
            }
            else -> {
                val placement = value as PlacementSettings
                val trafficSampler3 = service.trafficSampler
                trafficSampler3.placementSettings = placement
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun updateState(t: OverlaySettings) {
        val h = service.monitorState
        val monitorChanged = h.update(t.displayMode, t.displayFlag)
        val m = service.trafficSampler
        val f = t.appFilterEnabled
        val g = t.filterApps
        // The flag is stored on every call. The filter list and the service's selected apps are
        // rebuilt only when the flag or the list differs.
        val changed = !(m.appFilterEnabled == f && m.filterApps == g)
        m.appFilterEnabled = f
        if (changed) {
            m.filterApps = CollectionHelpers.toList(g)
            service.selectedAppMonitoring = t.appFilterEnabled
            service.selectedApps = CollectionHelpers.toSet(t.filterApps)
        }
        val h1 = t.trafficEnabled
        val m1 = service.trafficSampler
        val v1 = service.trafficRepository
        // Acts only on a transition. Turning counting on records a speed log at once if the screen
        // is interactive. Turning it off starts a session with the next counter id and the old
        // baseline.
        val visible = m1.trafficEnabled != h1
        m1.trafficEnabled = h1
        if (visible) {
            if (h1) {
                // The repository lock keeps the active flag and the session change together.
                synchronized(v1) {
                    v1.active = true
                }
                if (OverlayService.screenInteractive) {
                    service.recordSpeedLog(System.currentTimeMillis())
                }
            } else {
                synchronized(v1) {
                    v1.active = false
                    val cur = v1.session
                    if (cur != null) {
                        v1.sessionCounter = v1.sessionCounter + 1
                        val newId = v1.sessionCounter
                        v1.session = TrafficSession(newId, cur.baseline)
                    }
                }
            }
        }
        val m2 = service.trafficSampler
        val e = t.resetAtStartOfDay
        val startOfDayChanged = m2.resetAtStartOfDay != e
        m2.resetAtStartOfDay = e
        val m3 = service.trafficSampler
        val r = t.speedLogEnabled
        val speedLogChanged = m3.speedLogEnabled != r
        m3.speedLogEnabled = r
        if (speedLogChanged) {
            val speedLogManager = service.speedLogManager
            val r1 = t.speedLogEnabled
            val settings = speedLogManager.settings
            val wasEnabled = settings.enabled
            settings.enabled = r1
            // Only switching logging off flushes the store.
            if (wasEnabled && !r1) {
                settings.store.flush()
            }
        }
        // Runs on Dispatchers.Main, after every sampler field has been stored.
        if (startOfDayChanged) {
            withContext(
                Dispatchers.Main,
                OverlayUpdateCoroutine(t, service, null, 12) as suspend CoroutineScope.() -> Any?
            )
        }
        if (monitorChanged) {
            service.updateMonitorState(service.lastSampleTime, false, true)
        }
        service.updateAutoHideJob()
    }
}
