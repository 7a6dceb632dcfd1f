/*
 * Proxy for SessionContract that hands its binder, descriptor and int to BinderProxyBase
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase implements SessionContract {
    public BinderSession(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
