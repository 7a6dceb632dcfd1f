/*
 * Saved state that stores one extra Parcelable after the superclass state in a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends e0 {
    public Parcelable parcelable;

    public ParcelableSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ParcelableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Falls back to the class loader of androidx.recyclerview.widget.f when none is given;
        // reading after super matches the order writeToParcel writes in.
        ClassLoader cl = loader != null ? loader : androidx.recyclerview.widget.f.class.getClassLoader();
        parcelable = source.readParcelable(cl);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(parcelable, 0);
    }

    public static final Creator<ParcelableSavedState> CREATOR = new ParcelableCreator(2);
}
