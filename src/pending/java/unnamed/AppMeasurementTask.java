/*
 * Runnable that runs one of two measurement calls for a BundleCallback, chosen by variant: 0
 * schedules a query task on the event manager, and any other value replies with the measurement
 * enabled flag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {

    public final int variant;
    public final BundleCallback callback;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback, int i) {
        this.variant = i;
        this.callback = bundleCallback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                EventManager eventManager = this.service.a.getEventManager();
                BundleCallback bundleCallback = this.callback;
                // The checks come first, so nothing is built or scheduled if either of them
                // throws.
                eventManager.checkThread();
                eventManager.checkConnected();
                QueryResult query = eventManager.buildQuery(false);
                eventManager.schedule(new EventTask(19, eventManager, query, bundleCallback, false));
                return;
            default:
                ServiceHelper serviceHelper = this.service.a.serviceHelper;
                // requireInitialized is called on the helper before anything is read from it.
                AppMeasurementImpl.requireInitialized(serviceHelper);
                // The reply is true only when enabledFlag is set and true; a null flag sends
                // false.
                boolean z = false;
                AppMeasurementImpl appMeasurementImpl = this.service.a;
                if (appMeasurementImpl.enabledFlag != null && appMeasurementImpl.enabledFlag.booleanValue()) {
                    z = true;
                }
                serviceHelper.sendBoolean(this.callback, z);
                return;
        }
    }
}
