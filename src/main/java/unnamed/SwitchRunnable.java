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
     * The runtime types of target and argument must match the casts in the type's case. A mismatch only shows up
     * as ClassCastException when run() executes.
     */
    public SwitchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 8:
                ((Function1) this.target).invoke(this.argument);
                return;
            case 15:
                AppSpeedOverlay appSpeedOverlay = (AppSpeedOverlay) this.target;
                ConnectingAppSettings settings = (ConnectingAppSettings) this.argument;
                // Layout is updated only while the overlay is added and not paused. Any exception
                // from updateViewLayout is ignored.
                if (!appSpeedOverlay.paused && appSpeedOverlay.added) {
                    try {
                        appSpeedOverlay.windowManager.updateViewLayout(appSpeedOverlay.root, appSpeedOverlay.createLayoutParams(settings));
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
