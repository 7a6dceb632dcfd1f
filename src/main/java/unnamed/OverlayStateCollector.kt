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
                val settings = value as MonitorSettings
                service.settingsCache.speedFormat = SpeedFormat.from(settings)
            }
            else -> {
                // Premium changed: the next frame checks it again.
                service.settingsCache.invalidatePremium()
            }
        }
    }

    private var lastShowWifiFrequency: Boolean? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun updateState(settings: MainSettings) {
        val monitorChanged = service.stateStore.applyLowSpeedSettings(
            settings.autoHideWhenLowSpeedThresholdBytesPerSec, settings.autoHideWhenLowSpeed,
        )
        val autoHideInSelectedApps = settings.autoHideInSelectedApps
        val selectedPackages = settings.autoHideSelectedAppPackageNames.filterIsInstance<String>().toSet()
        // The flag is stored on every call. The service's selected apps are rebuilt only when the
        // flag or the list differs.
        val changed = !(service.monitoringEnabled == autoHideInSelectedApps && service.connectingApps == selectedPackages)
        service.monitoringEnabled = autoHideInSelectedApps
        if (changed) {
            service.connectingApps = selectedPackages
        }
        val detectTrafficApp = settings.detectTrafficApp
        val tracker = service.trafficTracker
        service.settingsCache.connectingAppsEnabled = detectTrafficApp
        // Acts only on a transition. Turning detection on starts a session and takes its baseline
        // at once if the screen is interactive. Turning it off drops the session.
        val detectionToggled = tracker.ready != detectTrafficApp
        if (detectionToggled) {
            if (detectTrafficApp) {
                // The tracker lock keeps the active flag and the session change together.
                synchronized(tracker) {
                    tracker.ready = true
                }
                if (OverlayService.isScreenInteractive) {
                    val now = System.currentTimeMillis()
                    tracker.refresh(now, true)
                    service.initializeConnectingAppBaseline(now)
                }
            } else {
                synchronized(tracker) {
                    tracker.ready = false
                    tracker.snapshot = null
                }
            }
        }
        val showWifiFrequency = settings.showWifiFrequency
        val showWifiFrequencyChanged = lastShowWifiFrequency != showWifiFrequency
        lastShowWifiFrequency = showWifiFrequency
        val speedLogEnabled = settings.speedLogEnabled
        val speedLogChanged = service.speedLogManager.settings.enabled != speedLogEnabled
        if (speedLogChanged) {
            val speedLogManager = service.speedLogManager
            val logSettings = speedLogManager.settings
            val wasEnabled = logSettings.enabled
            logSettings.enabled = speedLogEnabled
            // Only switching logging off flushes the store.
            if (wasEnabled && !speedLogEnabled) {
                logSettings.store.flush()
            }
        }
        // Runs on Dispatchers.Main, after every sampler field has been stored.
        if (showWifiFrequencyChanged) {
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
