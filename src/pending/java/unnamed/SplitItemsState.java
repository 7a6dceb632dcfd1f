/*
 * Parcelable holder of two item lists with their counts, an enabled flag and an int of flags. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them: left list, left
 * count, right list, right count, enabled as an int, flags. Changing one side without the other
 * corrupts restored state. Equality and hash cover all six fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SplitItemsState implements Parcelable {
    public final sm2 leftItems;
    public final int leftCount;
    public final sm2 rightItems;
    public final int rightCount;
    public final boolean enabled;
    public final int flags;
    public static final Parcelable.Creator<SplitItemsState> CREATOR;

    static {
        int ignoredCount = sm2.b;
        o35 ignoredInstance = o35.d;
        CREATOR = new yl3(28);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This constructor fixes leftCount at 0, enabled at false and flags at 0.
     */
    public SplitItemsState(sm2 leftItems, sm2 rightItems, int rightCount) {
        this.leftItems = leftItems;
        this.leftCount = 0;
        this.rightItems = rightItems;
        this.rightCount = rightCount;
        this.enabled = false;
        this.flags = 0;
    }

    public SplitItemsState(Parcel parcel) {
        ArrayList arrayList = new ArrayList();
        // A null class loader makes readList use the default loader to rebuild list elements.
        parcel.readList(arrayList, null);
        this.leftItems = sm2.q(arrayList);
        this.leftCount = parcel.readInt();
        ArrayList arrayList2 = new ArrayList();
        parcel.readList(arrayList2, null);
        this.rightItems = sm2.q(arrayList2);
        this.rightCount = parcel.readInt();
        int i = gp6.a;
        // Any nonzero int reads as true, which matches the 1 or 0 written by writeToParcel.
        this.enabled = parcel.readInt() != 0;
        this.flags = parcel.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SplitItemsState splitItemsState = (SplitItemsState) obj;
        return this.leftItems.equals(splitItemsState.leftItems) && this.leftCount == splitItemsState.leftCount && this.rightItems.equals(splitItemsState.rightItems) && this.rightCount == splitItemsState.rightCount && this.enabled == splitItemsState.enabled && this.flags == splitItemsState.flags;
    }

    @Override
    public int hashCode() {
        // Example: with both list hashes 0 and every other field 0 or false, i is 29791 and the
        // result is 887503681.
        int i = ((this.leftItems.hashCode() + 31) * 31 + this.leftCount) * 31;
        return (((this.rightItems.hashCode() + i) * 31 + this.rightCount) * 31 + (this.enabled ? 1 : 0)) * 31 + this.flags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.leftItems);
        parcel.writeInt(this.leftCount);
        parcel.writeList(this.rightItems);
        parcel.writeInt(this.rightCount);
        int i2 = gp6.a;
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.flags);
    }
}
