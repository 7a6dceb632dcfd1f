/*
 * Adds RemoteInterface to BinderProxyBase, handing the binder, descriptor and transaction id
 * straight to the base.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxyImpl extends BinderProxyBase implements RemoteInterface {
    public BinderProxyImpl(IBinder iBinder, String descriptor, int transactionId) {
        super(iBinder, descriptor, transactionId);
    }
}
