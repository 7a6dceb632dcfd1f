/*
 * Groups several service-bound tasks behind one Action, chosen by the kind code fixed at
 * construction. Kind 0 stops the service, and kind 1 starts notifications and the session; both
 * return the unit value. The other kinds build or look up helpers from the service or its
 * application context and return them. Any kind outside 0–6 falls to the default branch.
 */
package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.service.TardisService;

import java.util.Objects;

public final class TardisServiceAction implements Action {
    public final int kind;
    public final TardisService service;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                service.stopSelf();
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Notifications start only when background work is supported, but the session
                // below starts in either case.
                if (BackgroundSupport.supportsBackgroundWork(service)) {
                    SdkNotifications.startNotifications(service.getSdkManager());
                }
                // The SDK's KPI session (its trigger framework is in no file) starts with the SDK.
                Session.start(service);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Context applicationContext = service.getApplicationContext();
                return ComponentRegistry.forContext(applicationContext).getImageLoader();
            }
            case 3: {
                Context applicationContext = service.getApplicationContext();
                // The starter is cached in a shared static field, so the first call creates it and
                // later calls return that same instance.
                CoreSdkStarter coreSdkStarter = SdkSingletons.coreSdkStarter;
                if (coreSdkStarter == null) {
                    // requireNonNull throws NullPointerException when the application context is
                    // null, before anything is cached.
                    coreSdkStarter = new CoreSdkStarter(Objects.requireNonNull(applicationContext.getApplicationContext()));
                    SdkSingletons.coreSdkStarter = coreSdkStarter;
                }
                return coreSdkStarter;
            }
            case 4: {
                Context applicationContext = service.getApplicationContext();
                return SdkHelper.create(applicationContext);
            }
            case 5: {
                return (ServiceStateHolder) DependencyRegistry.get(service).servicesLazy.getValue();
            }
            case 6: {
                return new ServiceAction(13, service);
            }
            default: {
                // Reads the started value from the service's lazily created starter.
                return ((CoreSdkStarter) service.notificationLazy.getValue()).started;
            }
        }
    }

    public TardisServiceAction(TardisService service, int kind) {
        this.kind = kind;
        this.service = service;
    }
}
