/*
 * Parcelable carrying a time range and a byte payload. writeToParcel writes the start time, the
 * end time and then the bytes. The Parcel constructor reads them back in the same order, and the
 * two must stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends BaseParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelableFactory(13);
    public final long startTime;
    public final long endTime;
    public final byte[] payload;

    /**
     * Arguments come in the order end time, payload, start time, which differs from the write
     * order.
     */
    public ParcelablePayload(long endTime, byte[] payload, long startTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        long localTime = this.startTime;
        dest.writeLong(localTime);
        long localEnd = this.endTime;
        dest.writeLong(localEnd);
        dest.writeByteArray(this.payload);
    }

    public ParcelablePayload(Parcel source) {
        long startTime = source.readLong();
        this.startTime = startTime;
        long endTime = source.readLong();
        this.endTime = endTime;
        // createByteArray yields null when a null array was written.
        byte[] payload = source.createByteArray();
        int sdkInt = DeviceInfo.sdkInt;
        this.payload = payload;
    }
}
