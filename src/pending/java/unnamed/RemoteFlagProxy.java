/*
 * A binder client stub that reads one boolean from the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFlagProxy extends BinderProxyBase implements ss8 {
    public RemoteFlagProxy(IBinder remote, String descriptor, int tag) {
        super(remote, descriptor, tag);
    }

    public final boolean readFlag() throws RemoteException {
        // Issues transaction code 7 with the parcel from H(). The reply's first int is read as
        // true when it is non-zero, and the reply is recycled afterwards.
        Parcel result = F(H(), 7);
        int raw = a09.a;
        boolean value = result.readInt() != 0;
        result.recycle();
        return value;
    }
}
