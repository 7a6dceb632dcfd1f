/*
 * Holds a name, a version stored either as an int code or as a long, and a fully-rolled-out flag.
 * getVersion returns the long unless it is -1, and returns the int code in that case. equals,
 * hashCode, toString and writeToParcel all go through getVersion. As a result, two instances that
 * store the same version in different fields compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutVersion extends SafeParcelableBase {
    public static final Parcelable.Creator<RolloutVersion> CREATOR = new SafeParcelCreator(23);
    public final String name;
    public final int versionCode;
    public final long versionLong;
    public final boolean fullyRolledOut;

    public RolloutVersion(String name, long version) {
        // Stores -1 as the int code and false as the flag. Passing -1 as version therefore makes
        // getVersion return that -1 code.
        this(-1, version, name, false);
    }

    public RolloutVersion(int versionCode, long versionLong, String name, boolean fullyRolledOut) {
        this.name = name;
        this.versionCode = versionCode;
        this.versionLong = versionLong;
        this.fullyRolledOut = fullyRolledOut;
    }

    public final long getVersion() {
        long version = this.versionLong;
        // Example: code 7 with a long of -1 gives 7, and a long of 12 gives 12 whatever the code.
        if (version == -1) {
            return this.versionCode;
        }
        return version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof RolloutVersion)) {
            return false;
        }
        RolloutVersion rolloutVersion = (RolloutVersion) obj;
        return g11.t(this.name, rolloutVersion.name) && getVersion() == rolloutVersion.getVersion() && this.fullyRolledOut == rolloutVersion.fullyRolledOut;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three values that equals compares, using getVersion instead of either
        // stored field.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override // java.lang.Object
    public final String toString() {
        AppStateHolder helper = new AppStateHolder(this);
        helper.appendPair(this.name, "name");
        helper.appendPair(Long.valueOf(getVersion()), "version");
        helper.appendPair(Boolean.valueOf(this.fullyRolledOut), "is_fully_rolled_out");
        return helper.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader at the end, so the header is
        // completed only after every field is written.
        int headerPosition = AppHelpers.beginObjectHeader(parcel, 20293);
        AppHelpers.writeStringField(parcel, 1, this.name);
        // Each field is preceded by its field number and a second argument that matches the byte
        // size of the written type: 4 for the ints, 8 for the long.
        AppHelpers.writeShortPairField(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // Field 3 carries getVersion, so a stored long of -1 goes out as the int code.
        long version = getVersion();
        AppHelpers.writeShortPairField(parcel, 3, 8);
        parcel.writeLong(version);
        AppHelpers.writeShortPairField(parcel, 4, 4);
        // The boolean is written as int 1 or 0.
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        AppHelpers.finishObjectHeader(parcel, headerPosition);
    }
}
