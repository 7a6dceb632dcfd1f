package unnamed;

import com.synodor.app.internetspeedmonitor.SplashActivity;

/**
 * A Runnable for a delayed step, chosen by id; target is the object the step acts on.
 * 25: the splash timeout, which leaves the splash for the main screen.
 */
public final class DelayedStepRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DelayedStepRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            default: // 25
                ((SplashActivity) this.target).navigateToMain();
                return;
        }
    }
}
