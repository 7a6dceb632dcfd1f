/*
 * Parcelable creator that rebuilds a ParcelableState from a parcel and allocates arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator<ParcelableState> {
    @Override // android.os.Parcelable.Creator
    public ParcelableState createFromParcel(Parcel parcel) {
        // Calling getClass throws NullPointerException when the parcel is null, before any read.
        parcel.getClass();
        return new ParcelableState(parcel, false);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableState[] newArray(int i) {
        // The new array holds i null slots.
        return new ParcelableState[i];
    }
}
