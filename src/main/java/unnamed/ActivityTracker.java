package unnamed;

import android.content.Context;
import android.os.PowerManager;

import com.zalrobex.weplansdk.ScreenState;

/**
 * Written here from its caller (the class is in no file; MultiSourceMonitor's screen source): the
 * screen's tracker, whose delegate reads the screen's state now: active while the device is
 * interactive (PowerManager.isInteractive, as the waiting MultiHolder reads it), else inactive.
 */
public final class ActivityTracker {
    public final Delegate delegate;

    public ActivityTracker(Context context) {
        this.delegate = new Delegate((PowerManager) context.getSystemService(Context.POWER_SERVICE));
    }

    public static final class Delegate {
        private final PowerManager power;

        Delegate(PowerManager power) {
            this.power = power;
        }

        public ScreenState current() {
            return power.isInteractive() ? ScreenState.ACTIVE : ScreenState.INACTIVE;
        }
    }
}
