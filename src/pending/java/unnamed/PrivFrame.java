/*
 * A labeled item with the fixed label PRIV that carries an owner string and raw bytes, written to
 * a Parcel owner first and data second. equals and hashCode use the owner and the array contents
 * rather than the array reference. toString shows only the label and the owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends LabeledItem {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new IndexedParcelCreator(12);
    public final byte[] data;
    public final String owner;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        // areEqual counts two null owners as equal, and Arrays.equals compares the bytes one by
        // one.
        return Intrinsics.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int ownerHash = 0;
        String str = this.owner;
        if (str != null) {
            ownerHash = str.hashCode();
        }
        // Example: a null owner gives (0 + 527) * 31 = 16337, plus the data hash.
        return Arrays.hashCode(this.data) + ((ownerHash + 527) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.label;
        String str2 = this.owner;
        // 8 is the length of ": owner="; the size estimate only presizes the builder.
        StringBuilder sb = new StringBuilder(StringSizes.addLength(StringSizes.addLength(8, str), str2));
        sb.append(str);
        sb.append(": owner=");
        sb.append(str2);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the Parcel constructor: owner string, then byte array.
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        String owner = parcel.readString();
        int sdkInt = MediaUtils.SDK_INT;
        this.owner = owner;
        this.data = parcel.createByteArray();
    }
}
