/*
 * Implements di1.release by passing the owner's Handler (field u of c81) and a new z0 built from
 * 10 and this object to gp6.r; a null Handler throws first.
 */
package unnamed;

import android.os.Handler;

public final class HandlerRelease implements di1 {
    public boolean released;
    public xh1 pendingCallback;
    public final c81 owner;
    public final ai1 handle;

    public HandlerRelease(c81 owner, ai1 handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final void release() {
        c81 owner = this.owner;
        Handler handler = owner.u;
        handler.getClass();
        gp6.r(handler, new z0(10, this));
    }
}
