/*
 * Parcelable holding a flat set of fields, read from and written to a Parcel in one fixed order.
 * The constructor reads the fields, then snapshots each nested Parcelable into a ParcelledState,
 * and findState searches these snapshots. An exception while reading stops the read and keeps the
 * defaults plus whatever was read so far. Reads and writes must keep the same sequence, or every
 * later field shifts.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public boolean boolA;

    public boolean boolB;

    public boolean boolC;

    public boolean boolD;

    public boolean boolE;

    public int intA;

    public int intB;

    public int intC;

    public int intD;

    public int intE;

    public int intF;

    public int intG;

    public int intH;

    public int flags;

    public int[] intValues;

    public String nameA;

    public String nameB;

    public String nameC;

    public String stringA;

    public String stringB;

    public int height;
    public int width;

    public final ArrayList<Parcelable> parcelables;

    public final ArrayList<ParcelledState> states;

    public static final ParcelCreator2 CREATOR = new ParcelCreator2();

    /**
     * Returns the first state of kind 2 with the given id, or null; it holds the states lock while
     * searching.
     */
    public final ParcelledState findState(int id) {
        synchronized (states) {
            for (ParcelledState state : states) {
                if (state.getKind() == 2 && state.getId() == id) {
                    return state;
                }
            }
            return null;
        }
    }
    /**
     * reset decides whether intA to intF are read. writeToParcel always writes them, so its output
     * must be read with reset true to keep later fields aligned.
     */
    public ParcelableState(Parcel parcel, boolean reset) {
        // These defaults remain if the parcel ends early or a read throws.
        width = 1;
        height = 1;
        flags = 0;
        intValues = new int[0];
        parcelables = new ArrayList<>();
        states = new ArrayList<>();
        try {
            width = parcel.readInt();
            height = parcel.readInt();
            nameA = parcel.readString();
            nameB = parcel.readString();
            nameC = parcel.readString();
            boolA = parcel.readInt() != 0;
            boolB = parcel.readInt() != 0;
            if (reset) {
                intA = parcel.readInt();
                intB = parcel.readInt();
                intC = parcel.readInt();
                intD = parcel.readInt();
                intE = parcel.readInt();
                intF = parcel.readInt();
            }
            boolC = parcel.readInt() != 0;
            intG = parcel.readInt();
            // A failure while reading the nested list is swallowed, and reading goes on with the
            // next int.
            try {
                parcel.readList(parcelables, Parcelable.class.getClassLoader());
            } catch (Exception ignored) {
            }
            intH = parcel.readInt();
            int[] createdValues = parcel.createIntArray();
            // A null array becomes an empty one, so intValues is not left null here.
            intValues = createdValues != null ? createdValues : new int[0];
            flags = parcel.readInt();
            stringA = parcel.readString();
            stringB = parcel.readString();
            boolD = parcel.readBoolean();
            boolE = parcel.readBoolean();
            for (Parcelable parcelable : parcelables) {
                // Each nested object is written into a fresh Parcel that is rewound to 0 so that
                // ParcelledState reads it from the start. The copy is recycled right after, so
                // that constructor must take what it needs before it returns.
                Parcel copy = Parcel.obtain();
                copy.setDataPosition(0);
                parcelable.writeToParcel(copy, 0);
                copy.setDataPosition(0);
                // The flag is true on API 34 and later, or when BuildUtils asks for the check and
                // the object's string form contains "mInitialRegistrationState".
                states.add(new ParcelledState(copy, Build.VERSION.SDK_INT >= 34 || (BuildUtils.needsRegistrationCheck() && parcelable.toString().contains("mInitialRegistrationState"))));
                copy.recycle();
            }
        } catch (Exception ignored) {
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(nameA);
        parcel.writeString(nameB);
        parcel.writeString(nameC);
        parcel.writeInt(boolA ? 1 : 0);
        parcel.writeInt(boolB ? 1 : 0);
        parcel.writeInt(intA);
        parcel.writeInt(intB);
        parcel.writeInt(intC);
        parcel.writeInt(intD);
        parcel.writeInt(intE);
        parcel.writeInt(intF);
        parcel.writeInt(boolC ? 1 : 0);
        parcel.writeInt(intG);
        // The parcelables lock is held while the list is written.
        synchronized (parcelables) {
            parcel.writeList(parcelables);
        }
        parcel.writeInt(intH);
        parcel.writeIntArray(intValues);
        parcel.writeInt(flags);
        parcel.writeString(stringA);
        parcel.writeString(stringB);
        parcel.writeBoolean(boolD);
        parcel.writeBoolean(boolE);
    }
}
