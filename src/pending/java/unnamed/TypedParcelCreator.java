/*
 * Parcelable.Creator that builds a TypedParcelRecord from a parcel with a false flag and allocates
 * arrays of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        return new TypedParcelRecord(source,false);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TypedParcelRecord[size];
    }
}
