/*
 * Binder stub that receives an App Set ID result from Google Play services over IPC, under the
 * IAppSetIdCallback descriptor. Transaction 1 unpacks an optional Status and an optional
 * AppSetInfoParcel. It converts the info into AppSetIdData and completes the held
 * TaskCompletionHelper through ActionRunner2.completeTask.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class AppSetIdCallbackStub extends Binder implements IInterface {

    public final TaskCompletionHelper callback;

    public AppSetIdCallbackStub(final TaskCompletionHelper callback) {
        super();
        this.callback = callback;
        // Registers this object as the local interface for the descriptor, so queryLocalInterface
        // with that name returns it without IPC.
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // App transaction codes run up to 0xFFFFFF. Higher codes are system transactions and go to
        // Binder's default handling first. App codes must carry the matching interface token, or
        // enforceInterface throws.
        if (code > 0xFF_FFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        if (code == 1) {
            final Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            final int marker = ParcelHelper.CLASS_MARKER;
            // Each nullable Parcelable is preceded by an int flag; 0 means null and nothing more
            // is read for that value. The reads must stay in writer order: Status first, then
            // info.
            final var status = (Status) (data.readInt() == 0 ? null : statusCreator.createFromParcel(data));
            final Parcelable.Creator<AppSetInfoParcel> infoCreator = AppSetInfoParcel.CREATOR;
            final var result = (AppSetInfoParcel) (data.readInt() == 0 ? null : infoCreator.createFromParcel(data));
            // A null info parcel becomes null data, and the Status is still passed on.
            ActionRunner2.completeTask(status, result != null ? new AppSetIdData(result.id, result.scope) : null, this.callback);
            return true;
        }
        // Unknown app codes are reported as not handled.
        return false;
    }
}
