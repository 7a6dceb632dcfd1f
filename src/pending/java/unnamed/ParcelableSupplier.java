/*
 * A lazy supplier over a CellInfoParcel. Kind 0 resolves extraC to the CellNetworkType with that
 * code, and any other kind copies extraB through a fresh Parcel into a ParcelState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSupplier implements Lambda0 {
    public final int kind;
    public final CellInfoParcel owner;

    public ParcelableSupplier(CellInfoParcel cellInfoParcel, int i) {
        this.kind = i;
        this.owner = cellInfoParcel;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.kind;
        Object obj2 = null;
        CellInfoParcel cellInfoParcel = this.owner;
        switch (i) {
            case 0:
                int i2 = cellInfoParcel.extraC;
                // A linear scan over every constant; the first whose code equals extraC wins, and
                // no match gives CellNetworkType.None.
                CellNetworkType[] values = CellNetworkType.values();
                int length = values.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        obj = null;
                        break;
                    }
                    obj = values[i3];
                    if (((CellNetworkType) obj).code == i2) {
                        break;
                    }
                    i3++;
                }
                CellNetworkType cellNetworkType = (CellNetworkType) obj;
                return cellNetworkType == null ? CellNetworkType.None : cellNetworkType;
            default:
                Parcelable parcelable = cellInfoParcel.extraB;
                if (parcelable != null) {
                    // The Parcel is rewound before the write and again before ParcelState is built
                    // from it, and it is recycled right after that construction.
                    Parcel obtain = Parcel.obtain();
                    obtain.setDataPosition(0);
                    parcelable.writeToParcel(obtain, 0);
                    obtain.setDataPosition(0);
                    obj2 = new ParcelState(obtain);
                    obtain.recycle();
                }
                // A null extraB returns null.
                return obj2;
        }
    }
}
