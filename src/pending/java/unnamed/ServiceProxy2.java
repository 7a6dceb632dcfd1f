/*
 * Client side of a binder interface: transact sends one parcel to the remote object and returns
 * the reply, with any remote exception rethrown.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 implements RemoteService, IInterface {
    public final IBinder remote;

    public ServiceProxy2(IBinder remote) {
        super();
        this.remote = remote;
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call, so reply is filled in before readException
            // reads it.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On a RuntimeException, including one rethrown by readException, or a RemoteException,
            // reply is recycled before the exception propagates.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // On success the caller owns the reply and must recycle it; data is recycled on every
        // path.
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
