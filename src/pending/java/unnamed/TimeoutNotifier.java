/*
 * Background thread that calls onTimeout on a target unless its latch is counted down within
 * timeoutMillis. It starts itself in the constructor and holds the target only weakly, so the
 * target can be collected. It sets fired after a callback is delivered.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutNotifier extends Thread {

    public final WeakReference targetRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean fired;
    
    public TimeoutNotifier(TimeoutTarget target, long timeoutMillis) {
        this.targetRef = new WeakReference(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.fired = false;
        this.start();
    }

    @Override
    public final void run() {
        TimeoutTarget target;
        try {
            // await returns false only when the wait expires before the count reaches zero.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                target = (TimeoutTarget) targetRef.get();
                if (target != null) {
                    target.onTimeout();
                    fired = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is handled the same way as an expired timeout.
            target = (TimeoutTarget) targetRef.get();
            if (target != null) {
                target.onTimeout();
                fired = true;
            }
        }
    }
}
