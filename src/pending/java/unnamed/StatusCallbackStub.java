package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * A binder stub for the IStatusCallback descriptor. Transaction code 1 reads a Status parcelable,
 * checks that no data remains in the parcel, and passes the status to onResult, returning true.
 * Any other code returns false without reading the parcel.
 */
public abstract class StatusCallbackStub extends BinderStubBase {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
            ParcelReader.checkNoDataAvail(data);
            onResult(status);
            return true;
        }
        return false;
    }

    public abstract void onResult(Status status);
}
