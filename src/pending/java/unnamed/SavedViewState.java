/*
 * Parcelable saved state that appends a selected index and an expanded flag after the superclass
 * state; the reading constructor must consume the ints in the same order that writeToParcel writes
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedViewState extends SavedStateBase {
    public static final Parcelable.Creator<SavedViewState> CREATOR;
    public int selectedIndex;
    public boolean expanded;

    public SavedViewState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        selectedIndex = parcel.readInt();
        int expandedInt = parcel.readInt();
        expanded = expandedInt != 0;
    }

    static {
        IndexedStateCreator creator = new IndexedStateCreator(2);
        CREATOR = creator;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(selectedIndex);
        // The boolean travels as an int, 1 for true and 0 for false, and any non-zero int reads
        // back as true.
        int i = expanded ? 1 : 0;
        parcel.writeInt(i);
    }

    public SavedViewState(Parcelable superState) {
        super(superState);
    }
}
