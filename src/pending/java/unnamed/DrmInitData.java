/*
 * Holds a scheme type and an array of SchemeData, parcels both, and serves as the Comparator that
 * orders that array. The varargs constructor sorts the array with this object as comparator, while
 * the parcel constructor keeps the parcel's order. equals uses the type and element-wise array
 * equality, matching the cached hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {

    public static final Parcelable.Creator<DrmInitData> CREATOR = new CreatorFactory(16);
    /**
     * Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
     */
    public int cachedHashCode;
    public final int schemeDataCount;
    public final String schemeType;
    public final SchemeData[] schemeDataArray;

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] schemeDataArray = parcel.createTypedArray(SchemeData.CREATOR);
        int sdkLevel = MathUtil.sdkLevel;
        this.schemeDataArray = schemeDataArray;
        this.schemeDataCount = this.schemeDataArray.length;
    }

    public final DrmInitData withSchemeType(String schemeType) {
        if (Intrinsics.areEqual(this.schemeType, schemeType)) {
            return this;
        }
        // Passes copy=false, so the new object shares this array and sorts it in place with its
        // own comparator.
        return new DrmInitData(schemeType, false, this.schemeDataArray);
    }

    @Override
    public final int compare(Object a, Object b) {
        SchemeData schemeData1 = (SchemeData) a;
        SchemeData schemeData2 = (SchemeData) b;
        UUID uuid = TimeUtil.baseUuid;
        // An entry whose uuid equals TimeUtil.baseUuid ranks after the other entry unless both
        // match; all other pairs fall back to UUID natural order.
        if (uuid.equals(schemeData1.uuid)) {
            if (uuid.equals(schemeData2.uuid)) {
                return 0;
            }
            return 1;
        }
        return schemeData1.uuid.compareTo(schemeData2.uuid);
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
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (DrmInitData.class != cls) {
            return false;
        }
        DrmInitData drmInitData = (DrmInitData) obj;
        return Intrinsics.areEqual(this.schemeType, drmInitData.schemeType) && Arrays.equals(this.schemeDataArray, drmInitData.schemeDataArray);
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHashCode;
        if (hash == 0) {
            String str = this.schemeType;
            hash = (((str == null ? 0 : str.hashCode()) * 31) + Arrays.hashCode(this.schemeDataArray));
            this.cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeType);
        dest.writeTypedArray(this.schemeDataArray, 0);
    }

    public DrmInitData(String str, boolean copy, SchemeData... schemeDatas) {
        this.schemeType = str;
        // Cloning first leaves the caller's array unsorted; without it, the sort below reorders
        // the caller's array.
        if (copy) {
            schemeDatas = (SchemeData[]) schemeDatas.clone();
        }
        this.schemeDataArray = schemeDatas;
        this.schemeDataCount = schemeDatas.length;
        Arrays.sort(schemeDatas, this);
    }
}
