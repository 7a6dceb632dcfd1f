/*
 * Holds a color space, range and transfer plus optional HDR static info bytes, travels through a
 * Parcel and compares by value, byte contents included. The Parcel constructor reads in exactly
 * the order writeToParcel writes: three ints, a presence int, then the byte array only when that
 * int is nonzero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo2 implements Parcelable {

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    public int hashCodeCache;

    public ColorInfo2(Parcel parcel) {
        this.colorSpace = parcel.readInt();
        this.colorRange = parcel.readInt();
        this.colorTransfer = parcel.readInt();
        int floatsValue = Floats.a;
        // Any nonzero presence value counts as data present, although writeToParcel only ever
        // writes 1 or 0.
        boolean hasData = parcel.readInt() != 0;
        this.hdrStaticInfo = hasData ? parcel.createByteArray() : null;
    }

    /**
     * The argument order differs from the field order, since the byte array comes second. The
     * array is stored as given, not copied.
     */
    public ColorInfo2(int colorSpace, byte[] hdrStaticInfo, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ColorInfo2.class == obj.getClass()) {
            ColorInfo2 other = (ColorInfo2) obj;
            // Arrays.equals compares contents and treats two null arrays as equal, so objects
            // without HDR data can still match.
            if (this.colorSpace == other.colorSpace &&
                    this.colorRange == other.colorRange &&
                    this.colorTransfer == other.colorTransfer &&
                    Arrays.equals(this.hdrStaticInfo, other.hdrStaticInfo)
            ) {
                return true;
            }
        }
        return false;
    }

    // Computed lazily and cached; 0 means not yet computed.
    public final int hashCode() {
        int cachedValue = this.hashCodeCache;
        if (cachedValue == 0) {
            // Example with space 1, range 2, transfer 3 and no HDR data: 527+1=528,
            // 528*31+2=16370, 16370*31+3=507473, 507473*31=15731663, plus Arrays.hashCode(null)=0,
            // gives 15731663. A result of exactly 0 is stored as 0 and is therefore computed again
            // on the next call.
            int baseHash = 527;
            baseHash = baseHash + this.colorSpace;
            int rangeMultiplied = baseHash * 31;
            baseHash = rangeMultiplied + this.colorRange;
            int transferMultiplied = baseHash * 31;
            baseHash = transferMultiplied + this.colorTransfer;
            int finalMultiplied = baseHash * 31;
            baseHash = Arrays.hashCode(this.hdrStaticInfo);
            this.hashCodeCache = finalMultiplied + baseHash;

            cachedValue = this.hashCodeCache;
        }

        int resultHash = cachedValue;
        return resultHash;
    }

    public final String toString() {
        int spaceVal = this.colorSpace;
        int rangeVal = this.colorRange;
        int transferVal = this.colorTransfer;
        boolean hasData = this.hdrStaticInfo != null;
        // Prints only whether HDR data exists, not the bytes themselves.
        return "ColorInfo(" + spaceVal + ", " + rangeVal + ", " + transferVal + ", " + hasData + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.colorSpace);
        dest.writeInt(this.colorRange);
        dest.writeInt(this.colorTransfer);
        byte[] dataArray = this.hdrStaticInfo;
        // The presence int must precede the bytes to match the read order at 279.
        boolean flagBool = dataArray != null;
        int floatsValue = Floats.a;
        int boolInt = flagBool ? 1 : 0;
        dest.writeInt(boolInt);
        if (dataArray != null) {
            dest.writeByteArray(dataArray);
        }
    }

    public static final Parcelable.Creator<ColorInfo2> CREATOR = new ParcelFactory(10);


}
