/*
 * Parcelable settings record holding an enabled flag, a name, two signal codes and a timeout. It
 * is written as numbered fields between an object header that AppHelpers opens and closes, and it
 * is recreated through a ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings2 extends SafeParcelBase {

    public static final Parcelable.Creator<ParcelableSettings2> CREATOR = new ParcelCreator(25);
    public final boolean enabled;
    public final String name;
    public final int animationOnSignal;
    public final int stabilityOnSignal;
    public final long autoEnableTimeoutMs;

    public ParcelableSettings2(boolean enabled, String name, int animationOnSignal, int stabilityOnSignal, long autoEnableTimeoutMs) {
        this.enabled = enabled;
        this.name = name;
        // Both incoming codes go through mapIndex and are then reduced by one before being stored,
        // so the stored values are not the raw constructor arguments.
        this.animationOnSignal = AnimationSignals.mapIndex(animationOnSignal) - 1;
        this.stabilityOnSignal = SpeedUtils.mapIndex(stabilityOnSignal) - 1;
        this.autoEnableTimeoutMs = autoEnableTimeoutMs;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        int headerPosition = AppHelpers.beginObjectHeader(out, 20293);
        // Each primitive field is preceded by its field number and size: 4 for the boolean and the
        // ints, 8 for the long.
        AppHelpers.writeShortPairField(out, 1, 4);
        out.writeInt(this.enabled ? 1 : 0);
        AppHelpers.writeStringField(out, 2, this.name);
        AppHelpers.writeShortPairField(out, 3, 4);
        out.writeInt(this.animationOnSignal);
        AppHelpers.writeShortPairField(out, 4, 4);
        out.writeInt(this.stabilityOnSignal);
        AppHelpers.writeShortPairField(out, 5, 8);
        out.writeLong(this.autoEnableTimeoutMs);
        // Closes the header opened at headerPosition; the begin and finish calls must enclose
        // every field write.
        AppHelpers.finishObjectHeader(out, headerPosition);
    }
}
