package unnamed

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService

/**
 * Each collect call below suspends for as long as its settings flow keeps emitting.
 */
class OverlayServiceWorker(
    private val service: OverlayService
) {
    suspend fun collectFirstSettings() {
        service.dataStoreManager.mainFlow.collect(OverlayStateCollector(service, 0))
    }

    suspend fun collectSecondSettings() {
        service.dataStoreManager.baudrateFlow.collect(OverlayStateCollector(service, 1))
    }

    suspend fun collectThirdSettings() {
        service.dataStoreManager.premiumFlow.collect(OverlayStateCollector(service, 2))
    }

    suspend fun stopServiceAfterUpdate() {
        // The settings update finishes before the stop action is sent, so the service is stopped
        // only after it.
        service.dataStoreManager.mainStore.update { it.copy(monitorOn = false) }
        ServiceHelper.sendAction(service, "stop_service", null)
    }

    // Collecting this flow never completes normally.
    suspend fun monitorUntilStopped() {
        ActiveServiceRegistry.instance.samples.collect(MonitorCollector(4, TimeMarker(System.currentTimeMillis()), service))
    }
}
