/*
 * Each kind reads one WCDMA signal value from the wrapped holder. Kind 0 writes the holder's
 * CellSignalStrengthWcdma into a Parcel and parses it into WcdmaParcelValues. The other kinds read
 * a field from the holder's parcelValues when ResourceUtils.useParcelValues() is true.
 */
package unnamed;

import android.os.Parcel;
import android.telephony.CellSignalStrengthWcdma;

import java.lang.reflect.Field;

// Several WCDMA signal readers share this class; kind selects which one runs.
public final class CellSignalSource implements q82 {
    public final int kind;
    public final WcdmaSignal holder;

    public CellSignalSource(WcdmaSignal wcdmaSignal, int i) {
        this.kind = i;
        this.holder = wcdmaSignal;
    }

    @Override
    public final Object invoke() {
        // Integer.MAX_VALUE is the fallback for every Integer-returning kind, used when parcel
        // values are off or the reflective read fails.
        int i = Integer.MAX_VALUE;
        switch (this.kind) {
            case 0:
                WcdmaSignal signal = this.holder;
                CellSignalStrengthWcdma mCellSignalStrengthWcdma = (CellSignalStrengthWcdma) signal.cellSignalStrength;
                Parcel obtain = Parcel.obtain();
                // The position is reset before writing and again before reading, so that
                // WcdmaParcelValues parses from the start of what was just written.
                obtain.setDataPosition(0);
                mCellSignalStrengthWcdma.writeToParcel(obtain, 0);
                obtain.setDataPosition(0);
                WcdmaParcelValues values = new WcdmaParcelValues(obtain);
                // Recycled only after WcdmaParcelValues has been built from it.
                obtain.recycle();
                new StringBuilder("Wcdma cell: ").append(mCellSignalStrengthWcdma);
                return values;
            case 1:
                if (ResourceUtils.useParcelValues()) {
                    i = ((WcdmaParcelValues) this.holder.parcelValues.getValue()).bitErrorRate;
                } else {
                    CellSignalStrengthWcdma mCellSignalStrengthWcdma2 = (CellSignalStrengthWcdma) this.holder.cellSignalStrength;
                    try {
                        // Without parcel values, the bit error rate is read reflectively from the
                        // private mBitErrorRate field; any failure is swallowed and leaves
                        // MAX_VALUE.
                        Field declaredField = mCellSignalStrengthWcdma2.getClass().getDeclaredField("mBitErrorRate");
                        declaredField.setAccessible(true);
                        i = declaredField.getInt(mCellSignalStrengthWcdma2);
                    } catch (Exception unused) {
                    }
                }
                return Integer.valueOf(i);
            case 2:
                // Kinds 2 to 4 have no reflective path, so they yield MAX_VALUE whenever parcel
                // values are off.
                return Integer.valueOf(ResourceUtils.useParcelValues() ? ((WcdmaParcelValues) this.holder.parcelValues.getValue()).firstValue : Integer.MAX_VALUE);
            case 3:
                return Integer.valueOf(ResourceUtils.useParcelValues() ? ((WcdmaParcelValues) this.holder.parcelValues.getValue()).thirdValue : Integer.MAX_VALUE);
            default:
                return Integer.valueOf(ResourceUtils.useParcelValues() ? ((WcdmaParcelValues) this.holder.parcelValues.getValue()).fourthValue : Integer.MAX_VALUE);
        }
    }
}
