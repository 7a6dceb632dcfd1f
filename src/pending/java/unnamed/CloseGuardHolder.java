/*
 * Adapts the platform CloseGuard to GuardedResource: open() arms it naming close as the cleanup
 * method, close() disarms it, warnIfOpen() reports if still armed.
 */
package unnamed;

import android.util.CloseGuard;

public final class CloseGuardHolder
implements GuardedResource {
    public final CloseGuard closeGuard = new CloseGuard();

    @Override
    public final void close() {
        this.closeGuard.close();
    }

    @Override
    public final void warnIfOpen() {
        this.closeGuard.warnIfOpen();
    }

    @Override
    public final void open() {
        this.closeGuard.open("close");
    }
}
