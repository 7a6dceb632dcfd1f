/*
 * Parcelable value holding one int index. Equality, hashing and the parcel form all depend on that
 * index alone, so two keys with the same index are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new CreatorFactory(13);

    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultLazyKey)) return false;
        DefaultLazyKey it = (DefaultLazyKey) other;
        return this.index == it.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Hashing.surround(this.index, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Writes only the index, so the parceled form is a single int, and describeContents
        // reports no special contents.
        parcel.writeInt(this.index);
    }
}
