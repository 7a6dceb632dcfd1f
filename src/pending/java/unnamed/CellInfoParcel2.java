/*
 * Parcelable snapshot of cellular state. The constructor reads its fields from a Parcel in a fixed
 * order, and writeToParcel writes them in that same order, so the two must change together. Two
 * LazyValues built from CellStateLoader with indexes 0 and 1 supply the network and extra states
 * on demand. The getters turn the stored integer codes into CellSnapshot's types through lookup
 * helpers, with a fallback when no code matches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.CellIdentity;

import java.util.ArrayList;

public final class CellInfoParcel2 implements Parcelable, CellSnapshot {
    public static final CellInfoParcel2Creator CREATOR = new CellInfoParcel2Creator();
    /**
     * Replaced in the constructor by the list read from the parcel. It must be non-null when
     * writing, or writeToParcel throws NullPointerException.
     */
    public ArrayList cellInfos;
    public final CellIdentity cellIdentity;

    /**
     * Loaded through CellStateLoader index 0 and returned by getSignalState.
     */
    public final LazyValue networkState;

    public final int cellFlags;
    public final int cellType;
    public final int dataRat;
    public final Parcelable firstExtra;
    public final Parcelable secondExtra;
    /**
     * Loaded through CellStateLoader index 1. Both getExtraState and isRoaming read it.
     */
    public final LazyValue signalState;
    public final int signalStrength;
    public final String operatorName;
    public final int registration;
    public final boolean roaming;
    public final int dataState;
    public final int networkType;

    /**
     * Read order is networkType, dataState, signalStrength, registration, cellType, dataRat,
     * roaming, the list, the CellIdentity, the two extras, cellFlags, then operatorName.
     * Parcel.readBoolean requires API level 29 or later.
     */
    public CellInfoParcel2(Parcel parcel) {

        this.networkState = new LazyValue(new CellStateLoader(this, 0));
        this.signalState = new LazyValue(new CellStateLoader(this, 1));
        this.cellInfos = new ArrayList();
        this.networkType = parcel.readInt();
        this.dataState = parcel.readInt();
        this.signalStrength = parcel.readInt();
        this.registration = parcel.readInt();
        this.cellType = parcel.readInt();
        this.dataRat = parcel.readInt();
        this.roaming = parcel.readBoolean();

        ArrayList cellInfos = new ArrayList();
        // The loader passed is that of the primitive int type, which is null.
        parcel.readList(cellInfos, Integer.TYPE.getClassLoader());
        this.cellInfos = cellInfos;

        this.cellIdentity = (CellIdentity) parcel.readParcelable(CellIdentity.class.getClassLoader());
        this.firstExtra = parcel.readParcelable(Parcelable.class.getClassLoader());
        this.secondExtra = parcel.readParcelable(Parcelable.class.getClassLoader());
        this.cellFlags = parcel.readInt();
        this.operatorName = parcel.readString();
    }

    @Override
    public final ExtraState getExtraState() {
        return (ExtraStateData) this.signalState.getValue();
    }

    @Override
    public final int getNetworkTypeCode() {
        // Returns the first candidate from CommonUtils.values(3) whose DataStateCodes code equals
        // dataState. If the loop ends without a match, networkTypeCode stays 0.
        int[] codes = CommonUtils.values(3);
        int networkTypeCode = 0;
        for (int code : codes) {
            if (DataStateCodes.toCode(code) == this.dataState) {
                networkTypeCode = code;
                break;
            }
        }
        // Both no match and a matching candidate of 0 are reported as 1. For example, a dataState
        // that no candidate maps to gives 1.
        if (networkTypeCode == 0) {
            return 1;
        }
        return networkTypeCode;
    }

    @Override
    public final CellIdentityInfo toCellIdentity() {
        CellIdentity cellIdentity = this.cellIdentity;
        if (cellIdentity != null) {
            CellIdentityInfo.Companion.getClass();
            return CellIdentityInfoCompanion.fromCellIdentity(cellIdentity);
        }
        return null;
    }

    /**
     * Matches CellType codes against the registration field, not cellType, and falls back to
     * Unknown when none is equal.
     */
    public final CellType findCellType() {
        CellType[] values = CellType.values();

        for (int i = 0; i < values.length; i++) {
            CellType enumValue = values[i];
            if (enumValue.code == this.registration) {
                return enumValue;
            }
        }

        return CellType.Unknown;
    }

    @Override
    public final NetworkSignalState getSignalState() {
        return (NetworkSignalState) this.networkState.getValue();
    }

    @Override
    public final int getDataNetworkTypeCode() {
        // Same search as getNetworkTypeCode, but it maps candidates through NetworkTypeCodes and
        // compares them with networkType. An unmatched value again yields 1.
        int[] codes = CommonUtils.values(3);
        int dataNetworkTypeCode = 0;
        for (int code : codes) {
            if (NetworkTypeCodes.toCode(code) == this.networkType) {
                dataNetworkTypeCode = code;
                break;
            }
        }
        if (dataNetworkTypeCode == 0) {
            return 1;
        }
        return dataNetworkTypeCode;
    }

    @Override
    public final RadioTechnology getCoverage() {
        RadioTechnology.LOOKUP.getClass();
        // The coverage comes from the stored cellType code through RadioTechnologyLookup.
        return RadioTechnologyLookup.fromCode(this.cellType);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        parcel.writeInt(this.networkType);
        parcel.writeInt(this.dataState);
        parcel.writeInt(this.signalStrength);
        parcel.writeInt(this.registration);
        parcel.writeInt(this.cellType);
        parcel.writeInt(this.dataRat);
        parcel.writeBoolean(this.roaming);
        ArrayList cellInfos2 = this.cellInfos;
        cellInfos2.getClass();
        parcel.writeList(cellInfos2);
        // Every Parcelable is written with flags 0. The constructor reads them back in the same
        // sequence: identity, first extra, second extra.
        parcel.writeParcelable(this.cellIdentity, 0);
        parcel.writeParcelable(this.firstExtra, 0);
        parcel.writeParcelable(this.secondExtra, 0);
        parcel.writeInt(this.cellFlags);
        parcel.writeString(this.operatorName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isRoaming() {
        // Returns the locked flag of the lazily loaded extra state, or false when the loader
        // produced null.
        ExtraStateData signalState = (ExtraStateData) this.signalState.getValue();
        if (signalState != null) {
            return signalState.locked;
        }
        return false;
    }
}
