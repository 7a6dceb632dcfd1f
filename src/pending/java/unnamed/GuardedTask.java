/*
 * Base for work that runs only while its owner's skipped flag is clear. When the flag is set, or
 * after doWork throws, onSkipped runs instead. An exception is first passed to owner.reportError
 * along with this task's reportErrors flag. Wall-clock and elapsed-since-boot start times are
 * captured at construction.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {
    public final Consent_Analytics owner;
    public final long startTimeMillis;
    public final long startElapsedMillis;
    public final boolean reportErrors;

    public void onSkipped() {
    }

    public abstract void doWork();

    public GuardedTask(Consent_Analytics owner, boolean reportErrors) {
        // A null owner fails here rather than later in run.
        this.owner = Objects.requireNonNull(owner);
        this.startTimeMillis = System.currentTimeMillis();
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    @Override
    public final void run() {
        Consent_Analytics owner = this.owner;
        if (owner.skipped) {
            this.onSkipped();
        } else {
            try {
                this.doWork();
            } catch (Exception e) {
                owner.reportError(e, false, this.reportErrors);
                this.onSkipped();
            }
        }
    }
}
