/*
 * Applies an EventData update to an OverlayService. A non-null monitoring value or wifi identity
 * overwrites the service's flag or static fields. A set clearInterfaceCache flag nulls the cached
 * interface-name value. If the network watcher is initialized, the event is then forwarded to it
 * as an ActionDispatch with code 3.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

public final class OverlayStateHandler {
    public final OverlayService service;

    public OverlayStateHandler(OverlayService service) {
        this.service = service;
    }

    public void apply(EventData event) {
        OverlayService svc = this.service;
        if (event.monitoring != null) {
            svc.isMonitoring = event.monitoring;
        }
        if (event.wifiIdentity != null) {
            OverlayWifiIdentity state = event.wifiIdentity;
            AppServiceHelper helper = OverlayService.helper;
            // The ssid goes into connectionType and the frequency band into currentAppName. Both
            // are static, so the values are shared by every service instance.
            OverlayService.connectionType = state.ssid;
            OverlayService.currentAppName = state.frequencyBand;
        }
        if (event.clearInterfaceCache) {
            CachedValue cache = NetworkUsageReader.interfaceNamesLoader;
            // The reset is done while holding the cache's lock, so it cannot interleave with other
            // code that synchronizes on that lock.
            synchronized (cache.lock) {
                cache.value = null;
            }
            // clear the cached network interface names
        }
        SyncPair watcher = svc.networkWatcher;
        if (watcher.initialized) {
            watcher.primary.invoke(new ActionDispatch(3, watcher, event));
        }
    }
}
