package unnamed;

import android.content.Context;

/**
 * Written here from its caller (the class is in no file): the lazy values of MultiSourceMonitor's
 * coverage source (mode 0): 0 the TelephonyManager, 1 the service-state listener.
 */
public final class LazyServiceProvider implements Action {
    public final MultiSourceMonitor monitor;
    public final int kind;

    public LazyServiceProvider(MultiSourceMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) monitor.context;
        if (kind == 0) {
            return context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return new PhoneStateListener2(monitor, context);
    }
}
