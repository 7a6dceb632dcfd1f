/*
 * Parcelable view state that writes a position int and a selected flag, as int 1 or 0, after the
 * parent's data. The Parcel constructor must read them in the same order that writeToParcel writes
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SavedStateBase {

    public int position;

    public boolean selected;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        this.position = in.readInt();
        this.selected = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeInt(this.selected ? 1 : 0);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(2);
}
