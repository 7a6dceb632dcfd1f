/*
 * Passes its remote binder, descriptor and code unchanged to BinderProxyBase and declares nothing
 * else.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements BinderInterface {
    public ServiceBinderProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
