/*
 * Parcelable frame tagged "PRIV" that holds an owner string and a byte array. The Parcel
 * constructor reads owner and then data, matching the order writeToParcel writes them. equals
 * compares the array contents, not the array reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivateFrame extends TaggedFrame {
    public static final Parcelable.Creator<PrivateFrame> CREATOR = new CreatorFactory(12);
    public final byte[] data;
    public final String owner;

    public PrivateFrame(Parcel parcel) {
        super("PRIV");
        String string = parcel.readString();
        int sdkInt = AndroidBuildInfo.sdkInt;
        this.owner = string;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        return Intrinsics.areEqual(this.owner, privateFrame.owner) && Arrays.equals(this.data, privateFrame.data);
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // Arrays.hashCode follows the array contents, matching Arrays.equals in equals. A null
        // owner with null data gives 0 + 527 * 31 = 16337.
        return Arrays.hashCode(this.data) + ((527 + (owner != null ? owner.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        // 8 is the length of ": owner=", and the byte data is not printed.
        int length = StringLengths.addLength(8, id);
        String owner = this.owner;
        StringBuilder sb = new StringBuilder(StringLengths.addLength(length, owner));
        sb.append(id);
        sb.append(": owner=");
        sb.append(owner);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }
}
