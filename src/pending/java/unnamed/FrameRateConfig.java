/*
 * A Parcelable value holding a capture frame rate and an SVC temporal layer count. The Parcel
 * constructor reads a float and then an int, mirroring the order writeToParcel writes them, so the
 * two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRateConfig implements ParcelableRecord2 {
    public static final Parcelable.Creator<FrameRateConfig> CREATOR = new ParcelCreator(16);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public FrameRateConfig(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FrameRateConfig.class != obj.getClass()) {
            return false;
        }
        FrameRateConfig frameRateConfig = (FrameRateConfig) obj;
        // The floats are compared with primitive ==, so two distinct instances whose frame rate is
        // NaN are never equal.
        return this.captureFrameRate == frameRateConfig.captureFrameRate && this.svcTemporalLayerCount == frameRateConfig.svcTemporalLayerCount;
    }

    public final int hashCode() {
        // Computes 31 * (527 + floatHash) + intHash, where 527 is 17 * 31.
        return Integer.valueOf(this.svcTemporalLayerCount).hashCode() + ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31);
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    /**
     * The layer count comes first here and the frame rate second, the reverse of the field order.
     */
    public FrameRateConfig(int i, float f) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }
}
