/*
 * Hands out the binder stored in the public mRemote field through asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteServiceInterface {
    public IBinder mRemote;

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
