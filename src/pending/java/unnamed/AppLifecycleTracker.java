/*
 * Process-wide singleton that counts activity resumes and feeds lifecycle events to its own
 * dispatcher, which getLifecycle exposes. The very first resume sends ON_RESUME directly. Each
 * later resume that takes the count from 0 to 1 instead cancels the pending delayed-pause task on
 * handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleTracker implements LifecycleHost {
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    /**
     * Must be set before any later resume from zero, because activityResumed calls getClass on it,
     * which throws NullPointerException when it is null.
     */
    public Handler handler;
    public boolean pausePending = true;
    public int resumeCount;
    public int startCount;
    public final LifecycleDispatcher lifecycleRegistry = new LifecycleDispatcher(this, true);
    public final DelayedTask2 delayedPauseRunnable = new DelayedTask2(20, this);
    public final ViewAdapterBridge delayedStopRunnable = new ViewAdapterBridge(9, this);
    public boolean firstResume = true;

    public final void activityResumed() {
        // Only the step from 0 to 1 acts; resumes past that just increase the count.
        int i = this.resumeCount + 1;
        this.resumeCount = i;
        if (i == 1) {
            if (this.firstResume) {
                this.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.firstResume = false;
                return;
            }
            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override
    public final LifecycleModel getLifecycle() {
        return this.lifecycleRegistry;
    }
}
