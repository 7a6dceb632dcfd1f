/*
 * Parcelable holder for a list of ints; writeToParcel writes the values inside an outer object
 * header, with CREATOR supplied by IntListCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListHolder extends BaseParcelable {

    public static final Parcelable.Creator<IntListHolder> CREATOR = new IntListCreator(22);
    public final List values;

    public IntListHolder(ArrayList arraylist) {
        super();
        this.values = arraylist;
    }

    /**
     * Keeps only the first argument's value, so at least one IntValue is required.
     */
    public static IntListHolder of(IntValue... aintvalue) {
        ArrayList arraylist = new ArrayList(1);
        arraylist.add(Integer.valueOf(aintvalue[0].value));
        return new IntListHolder(arraylist);
    }

    @Override
    public final void writeToParcel(Parcel pacel, int i) {
        int l = AppHelpers.beginObjectHeader(pacel, 20293);
        List list = this.values;
        // A null list writes only the outer header and leaves out field 1.
        if (list != null) {
            int j = AppHelpers.beginObjectHeader(pacel, 1);
            int k = list.size();
            // Field 1 holds the count and then each element, unboxed as an Integer; the headers
            // close innermost first.
            pacel.writeInt(k);

            for (int i1 = 0; i1 < k; ++i1) {
                pacel.writeInt(((Integer) list.get(i1)).intValue());
            }

            AppHelpers.finishObjectHeader(pacel, j);
        }

        AppHelpers.finishObjectHeader(pacel, l);
    }

}
