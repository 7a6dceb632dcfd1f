/*
 * Passes a remote IBinder, its interface descriptor and version straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession2 extends BinderProxyBase implements RemoteInterface {
    public BinderSession2(IBinder remote, String interfaceDescriptor, int version) {
        super(remote, interfaceDescriptor, version);
    }
}
