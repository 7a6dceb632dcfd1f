package unnamed;

import android.content.Context;

/**
 * Written here from its callers (the class is in no file): the lazy values of MultiSourceMonitor's
 * screen source (mode 3), named as the second copy of the source (SystemSignalSource) names them: 0
 * the screen's tracker, 1 the screen receiver.
 */
public final class ScreenSourceInitializer implements Action {
    public final MultiSourceMonitor monitor;
    public final int kind;

    public ScreenSourceInitializer(MultiSourceMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new ActivityTracker((Context) monitor.context);
        }
        return new ScreenReceiver(monitor);
    }
}
