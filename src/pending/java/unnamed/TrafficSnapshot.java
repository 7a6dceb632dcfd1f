/*
 * Parcelable snapshot of received bytes, a sample count and transmitted bytes, written as a
 * header-framed record with numbered fields 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrafficSnapshot extends ParcelableBase {
    public static final Parcelable.Creator<TrafficSnapshot> CREATOR = new IndexedCreator(16);
    public final long rxBytes;
    public final int sampleCount;
    public final long txBytes;

    public TrafficSnapshot(int sampleCount, long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.sampleCount = sampleCount;
        this.txBytes = txBytes;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must reach finishObjectHeader after the last field; each
        // field is preceded by its number and size, 8 for a long and 4 for an int.
        int headerPosition = AppHelpers.beginObjectHeader(parcel, 20293);
        AppHelpers.writeShortPairField(parcel, 1, 8);
        parcel.writeLong(this.rxBytes);
        AppHelpers.writeShortPairField(parcel, 2, 4);
        parcel.writeInt(this.sampleCount);
        AppHelpers.writeShortPairField(parcel, 3, 8);
        parcel.writeLong(this.txBytes);
        AppHelpers.finishObjectHeader(parcel, headerPosition);
    }
}
