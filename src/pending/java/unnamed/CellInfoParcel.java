/*
 * Carries a snapshot of one cell's network state across an Android Parcel and answers
 * CellInfoSource queries from it. The constructor reads fields in a fixed order, and writeToParcel
 * writes them in exactly that order, so any field added to one must be added to the other at the
 * same position. Integer codes are stored raw and turned into enum values only when a getter is
 * called, with a fallback when no value matches. Two q36 holders wrap ParcelableSupplier instances
 * with selectors 0 and 1 and are read through getValue by getCellInfo, getCellSignal and
 * isRegistered.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.CellIdentity;

import java.util.ArrayList;

public final class CellInfoParcel implements Parcelable, CellInfoSource {
    public final CellIdentity cellIdentity;
    /**
     * Android locates a Parcelable's creator through this static CREATOR field, so it must stay
     * public static and keep this name.
     */
    public static final CellInfoParcelCreator CREATOR = new CellInfoParcelCreator();
    public final int networkType;
    public final int signalLevel;
    public int registrationState;
    public final boolean registered;
    public final Parcelable extraA;
    public final Parcelable extraB;
    public final int dataState;
    public final int extraC;
    public ArrayList cells;
    public final int flags;
    public final q36 lazyCellSignal;
    public final q36 lazyCellInfo;
    public final int rawTypeIndex;

    public CellInfoParcel(Parcel parcel) {
        super();
        // This default and the empty list below are replaced by the values read from the parcel
        // further down.
        this.registrationState = 1;
        this.cells = new ArrayList();
        ParcelableSupplier supplier = new ParcelableSupplier(this, 0);
        lazyCellSignal = new q36(supplier);
        ParcelableSupplier supplier2 = new ParcelableSupplier(this, 1);
        lazyCellInfo = new q36(supplier2);
        // Read order: networkType, dataState, signalLevel, registrationState, rawTypeIndex, flags,
        // registered, cells, three parcelables, then extraC, mirroring writeToParcel.
        networkType = parcel.readInt();
        dataState = parcel.readInt();
        signalLevel = parcel.readInt();
        registrationState = parcel.readInt();
        this.rawTypeIndex = parcel.readInt();
        this.flags = parcel.readInt();
        this.registered = parcel.readBoolean();
        cells = new ArrayList();
        parcel.readList(cells, Integer.TYPE.getClassLoader());
        Parcelable cellParcelable = parcel.readParcelable(Parcelable.class.getClassLoader());
        // A null parcelable passes through the cast, but any other non-CellIdentity object throws
        // ClassCastException here.
        cellIdentity = (CellIdentity)cellParcelable;
        cellParcelable = parcel.readParcelable(Parcelable.class.getClassLoader());
        extraA = cellParcelable;
        cellParcelable = parcel.readParcelable(Parcelable.class.getClassLoader());
        extraB = cellParcelable;
        // extraC comes last because writeToParcel writes it last.
        extraC = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // No flags are reported because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final SignalInfo getCellSignal() {
        // Reads the holder built with selector 1 and casts its value to CellSignal.
        return (CellSignal)lazyCellInfo.getValue();
    }

    @Override
    public final CellInfoValue getCellInfo() {
        // Reads the holder built with selector 0.
        return (CellInfoValue)lazyCellSignal.getValue();
    }

    @Override
    public final ValueDescriptor getCellIdentity() {
        // Returns null when the parcel carried no identity.
        return this.cellIdentity != null ? ValueDescriptorFactory.fromCellIdentity(this.cellIdentity) : null;
    }

    @Override
    public final int getNetworkType() {
        // Looks up the enum value whose code matches the stored one.
        int[] types = EnumOrdinals.range(3);
        int type = 0;
        int i = 0;
        int j = types.length;
        while (i < j) {
            if (NetworkTypeCodes.code(types[i]) == networkType) {
                type = types[i];
                break;
            }
            i++;
        }
        // 0 means no candidate's code equalled networkType, for example a code written by another
        // build, so the method falls back to 1 instead of returning 0.
        if (type == 0) {
            return 1;
        }
        return type;
    }

    @Override
    public final int getDataState() {
        // Same lookup as getNetworkType but checked against DataStateCodes; when nothing matches
        // it also returns 1.
        int[] states = EnumOrdinals.range(3);
        int state = 0;
        int i = 0;
        int j = states.length;
        while (i < j) {
            if (DataStateCodes.code(states[i]) == dataState) {
                state = states[i];
                break;
            }
            i++;
        }
        if (state == 0) {
            return 1;
        }
        return state;
    }

    /**
     * Scans RegistrationState.values() in declaration order and takes the first constant whose
     * code equals the stored int; if none matches, it returns Unknown rather than null.
     */
    public final RegistrationState getRegistrationState() {
        RegistrationState e = null;
        RegistrationState[] values = RegistrationState.values();
        int i = 0;
        int j = values.length;
        while (i < j) {
            RegistrationState obj = values[i];
            if (obj.code == registrationState) {
                e = obj;
                break;
            }
            i++;
        }
        if (e == null) {
            e = RegistrationState.Unknown;
        }
        return e;
    }

    @Override
    public final boolean isRegistered() {
        // When the holder yields null, the cell counts as not registered.
        boolean result = false;
        CellSignal signal = (CellSignal)lazyCellInfo.getValue();
        if (signal != null) {
            result = signal.locked;
        }
        return result;
    }

    @Override
    public final RadioTechnology getRawType() {
        RadioLookup lookup = RadioTechnology.LOOKUP;
        // Looks up the technology from the stored index through the static RadioLookup.lookup.
        RadioTechnology technology = RadioLookup.lookup(rawTypeIndex);
        return technology;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must keep the constructor's read order exactly, or every later field is read into the
        // wrong slot.
        parcel.writeInt(networkType);
        parcel.writeInt(dataState);
        parcel.writeInt(this.signalLevel);
        parcel.writeInt(registrationState);
        parcel.writeInt(this.rawTypeIndex);
        parcel.writeInt(this.flags);
        parcel.writeBoolean(this.registered);
        parcel.writeList(cells);
        // The nested parcelables are written with flag 0, not with this method's flags argument.
        parcel.writeParcelable(cellIdentity, 0);
        parcel.writeParcelable(extraA, 0);
        parcel.writeParcelable(extraB, 0);
        parcel.writeInt(extraC);
    }

}
