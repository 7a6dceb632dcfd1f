/*
 * A binder proxy that passes binder, descriptor and code straight to BinderProxyBase and adds
 * nothing.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteSessionProxy extends BinderProxyBase implements RemoteInterface {
   public RemoteSessionProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
