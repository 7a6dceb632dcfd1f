/*
 * Passes an IBinder, a name and a code to BinderProxyBase and adds nothing of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BinderProxyBase {
    public RemoteBinder(IBinder binder, String name, int code) {
        super(binder, name, code);
    }
}
