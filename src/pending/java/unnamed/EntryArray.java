/*
 * Holds an array of ParcelableRecord2 entries and can travel in a Parcel. It is built from
 * varargs, an ArrayList or a Parcel. writeToParcel writes the count and then each entry, and the
 * Parcel constructor reads them back in that order. append returns a new instance and leaves this
 * one untouched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class EntryArray implements Parcelable {
    public static final Parcelable.Creator<EntryArray> CREATOR = new IndexedParcelCreator(2);
    public final ParcelableRecord2[] entries;

    /**
     * Empty input returns this same instance. Example: 2 current entries plus 3 added give 5, with
     * the added ones at indexes 2 to 4.
     */
    public final EntryArray append(ParcelableRecord2... added) {
        if (added.length == 0) {
            return this;
        }
        int sdkInt = MediaUtils.SDK_INT;
        ParcelableRecord2[] current = this.entries;
        // copyOf keeps the runtime type ParcelableRecord2[], which is why the cast below succeeds.
        Object[] combined = Arrays.copyOf(current, current.length + added.length);
        System.arraycopy(added, 0, combined, current.length, added.length);
        return new EntryArray((ParcelableRecord2[]) combined);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and element-by-element equal arrays, which matches
        // hashCode's use of Arrays.hashCode.
        return obj != null && EntryArray.class == obj.getClass() && Arrays.equals(this.entries, ((EntryArray) obj).entries);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    @Override // java.lang.Object
    public final String toString() {
        String entriesText = String.valueOf(Arrays.toString(this.entries));
        if (entriesText.length() != 0) {
            return "entries=".concat(entriesText);
        }
        return new String("entries=");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableRecord2[] current = this.entries;
        // The count comes first so the Parcel constructor can size its array before it reads any
        // entries.
        parcel.writeInt(current.length);
        for (ParcelableRecord2 entry : current) {
            parcel.writeParcelable(entry, 0);
        }
    }

    public EntryArray(ArrayList arrayList) {
        // The typed zero-length array makes toArray return ParcelableRecord2[]. An element of
        // another type throws ArrayStoreException.
        this.entries = (ParcelableRecord2[]) arrayList.toArray(new ParcelableRecord2[0]);
    }

    public EntryArray(Parcel parcel) {
        this.entries = new ParcelableRecord2[parcel.readInt()];
        int index = 0;
        while (true) {
            ParcelableRecord2[] current = this.entries;
            if (index >= current.length) {
                return;
            }
            // Uses ParcelableRecord2's class loader to resolve each entry. The read order must
            // mirror writeToParcel.
            current[index] = (ParcelableRecord2) parcel.readParcelable(ParcelableRecord2.class.getClassLoader());
            index++;
        }
    }

    public EntryArray(ParcelableRecord2... entries) {
        this.entries = entries;
    }
}
