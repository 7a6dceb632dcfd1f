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
            0 -> updateState(value as MainSettings)
            1 -> {
                val x = value as MonitorSettings
                service.settingsCache.speedFormat = SpeedFormat.from(x)
            }
            else -> {
                // Premium changed: the next frame checks it again.
                service.settingsCache.invalidatePremium()
            }
        }
    }

    private var lastShowWifiFrequency: Boolean? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun updateState(t: MainSettings) {
        val monitorChanged = service.stateStore.applyLowSpeedSettings(
            t.autoHideWhenLowSpeedThresholdBytesPerSec, t.autoHideWhenLowSpeed,
        )
        val f = t.autoHideInSelectedApps
        val g = t.autoHideSelectedAppPackageNames.filterIsInstance<String>().toSet()
        // The flag is stored on every call. The service's selected apps are rebuilt only when the
        // flag or the list differs.
        val changed = !(service.monitoringEnabled == f && service.connectingApps == g)
        service.monitoringEnabled = f
        if (changed) {
            service.connectingApps = g
        }
        val h1 = t.detectTrafficApp
        val v1 = service.trafficTracker
        service.settingsCache.connectingAppsEnabled = h1
        // Acts only on a transition. Turning detection on starts a session and takes its baseline
        // at once if the screen is interactive. Turning it off drops the session.
        val visible = v1.ready != h1
        if (visible) {
            if (h1) {
                // The tracker lock keeps the active flag and the session change together.
                synchronized(v1) {
                    v1.ready = true
                }
                if (OverlayService.isScreenInteractive) {
                    val now = System.currentTimeMillis()
                    v1.refresh(now, true)
                    service.initializeConnectingAppBaseline(now)
                }
            } else {
                synchronized(v1) {
                    v1.ready = false
                    v1.snapshot = null
                }
            }
        }
        val e = t.showWifiFrequency
        val startOfDayChanged = lastShowWifiFrequency != e
        lastShowWifiFrequency = e
        val r = t.speedLogEnabled
        val speedLogChanged = service.speedLogManager.settings.enabled != r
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
                { service.overlayView?.refreshFromState() },
            )
        }
        if (monitorChanged) {
            service.applyTrafficSample((service.stateStore.state as OverlayState).lastBytesPerSec, false, true)
        }
        service.updateSelectedAppAutoHideMonitoring()
    }
}
