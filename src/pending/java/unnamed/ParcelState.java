/*
 * Parcelable holder of seven state values. The Parcel constructor reads them in the same order
 * writeToParcel writes them, and CREATOR is the static field the platform looks up to rebuild
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelState implements Parcelable, StateFlags {
    public static final ParcelStateCreator CREATOR = new ParcelStateCreator();
    public final int stateCode;
    public final boolean muted;
    public final boolean hidden;
    public final boolean focused;
    public final int priority;
    public final int level;
    public final boolean locked;

    public ParcelState(Parcel parcel) {
        this.stateCode = parcel.readInt();
        // Parcel.readBoolean and writeBoolean exist from API 29, so this class needs API 29 or
        // later.
        this.muted = parcel.readBoolean();
        this.hidden = parcel.readBoolean();
        this.focused = parcel.readBoolean();
        this.priority = parcel.readInt();
        this.level = parcel.readInt();
        this.locked = parcel.readBoolean();
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final boolean isFocused() {
        return this.focused;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        // This must mirror the constructor's read order field by field; changing one side alone
        // shifts every later value.
        parcel.writeInt(this.stateCode);
        parcel.writeBoolean(this.muted);
        parcel.writeBoolean(this.hidden);
        parcel.writeBoolean(this.focused);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.level);
        parcel.writeBoolean(this.locked);
    }
}
