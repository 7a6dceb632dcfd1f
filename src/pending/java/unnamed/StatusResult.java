/*
 * A Parcelable wrapper around a Play services Status, written as a safe-parcel object whose field
 * 1 holds the status.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends SafeParcelableBase {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreators(6);
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is given to finishObjectHeader, so the fields written in
        // between are counted in the object's length.
        int i2 = AppHelpers.beginObjectHeader(parcel, 20293);
        AppHelpers.writeParcelableField(parcel, 1, this.status, i);
        AppHelpers.finishObjectHeader(parcel, i2);
    }
}
