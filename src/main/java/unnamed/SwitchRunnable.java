package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of many unrelated tasks, chosen by type. Type 15 (the connecting-apps view's relayout,
 * which AppSpeedOverlay posts after filling its rows) and type 8 (hands the argument to a function,
 * kotlin's Function1 for the first commit's g52) are here; the others wait in
 * src/pending/java/unnamed/SwitchRunnable.java, whose LogData is ConnectingAppSettings here.
 */
public final class SwitchRunnable implements Runnable {

    public final int type;

    public final Object target;

    public final Object argument;

    /**
     * The runtime types of obj and obj2 must match the casts in case i. A mismatch only shows up
     * as ClassCastException when run() executes.
     */
    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 8:
                ((Function1) this.target).invoke(this.argument);
                return;
            case 15:
                AppSpeedOverlay appSpeedOverlay = (AppSpeedOverlay) this.target;
                ConnectingAppSettings logData = (ConnectingAppSettings) this.argument;
                // Layout is updated only while the overlay is added and not paused. Any exception
                // from updateViewLayout is ignored.
                if (!appSpeedOverlay.paused && appSpeedOverlay.added) {
                    try {
                        appSpeedOverlay.windowManager.updateViewLayout(appSpeedOverlay.root, appSpeedOverlay.createLayoutParams(logData));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                // The other types wait in the pending file.
                return;
        }
    }
}
