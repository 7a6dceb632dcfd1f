/*
 * Rebuilds a cell's identity values from an Android Parcel, writes them back in the same order,
 * and answers CellStateProvider queries from them. The constructor and writeToParcel must keep one
 * field order: five ints, a registered flag stored as 1 or 0, the bands int array, then three
 * parcelables. Changing one side without the other breaks reading. Several queries return fixed
 * answers, while the two RAT codes are found by matching the stored values against
 * CommonHelpers.rangeOf(3).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.CellIdentity;

public final class CellIdentityParcel implements Parcelable, CellStateProvider {
    /**
     * Android reads a Parcelable back through this public static CREATOR field.
     */
    public static final CellIdentityParcelCreator CREATOR = new CellIdentityParcelCreator();
    public int[] bands;
    public final int rat;
    public final int ratType;
    public final int lac;
    public final int cid;
    public final int psc;
    public final boolean isRegisteredFlag;
    public final CellIdentity cellIdentity;
    public final Parcelable signalInfo;
    public final Parcelable cellSignal;
    public final LazyValue lazyProvider;

    public CellIdentityParcel(Parcel parcel) {
        // Starts empty so that bands is never null; the read below replaces it.
        bands = new int[0];
        // The lazy signal state is built from this object through WrappedInvoker, and
        // getSignalState casts whatever it yields to ValueDescriptor.
        WrappedInvoker invoker = new WrappedInvoker(20, this);
        lazyProvider = new LazyValue(invoker);

        rat = parcel.readInt();
        ratType = parcel.readInt();
        lac = parcel.readInt();
        cid = parcel.readInt();
        psc = parcel.readInt();
        // Any stored int other than 1 reads as not registered.
        isRegisteredFlag = parcel.readInt() == 1;
        int[] b = parcel.createIntArray();
        // A null array read from the parcel becomes an empty one.
        bands = b != null ? b : new int[0];
        // The identity is read with CellIdentity's class loader, and the other two parcelables
        // with Parcelable's.
        cellIdentity = parcel.readParcelable(CellIdentity.class.getClassLoader());
        signalInfo = parcel.readParcelable(Parcelable.class.getClassLoader());
        cellSignal = parcel.readParcelable(Parcelable.class.getClassLoader());
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public ValueDescriptor getSignalState() {
        return (ValueDescriptor) lazyProvider.getValue();
    }

    @Override
    public ConnectionState getConnectionState() {
        return ConnectionState.None;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Takes the first value from CommonHelpers.rangeOf(3) whose RatUtils.toRat mapping equals rat.
     * If nothing matches, or the match is 0, the result is 1.
     */
    @Override
    public int getRatCode() {
        int[] rats = CommonHelpers.rangeOf(3);
        int result = 0;
        for (int rat : rats) {
            if (RatUtils.toRat(rat) == this.rat) {
                result = rat;
                break;
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    public boolean isDataEnabled() {
        return false;
    }

    @Override
    public int getRatTypeCode() {
        // Uses the same search as getRatCode, but matches HashUtils.toRatType results against
        // ratType. No match, or a match of 0, gives 1.
        int[] rats = CommonHelpers.rangeOf(3);
        int result = 0;
        for (int rat : rats) {
            if (HashUtils.toRatType(rat) == this.ratType) {
                result = rat;
                break;
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    public RadioTechnology getConnectionType() {
        // Derived from the cid value through RadioTechnologyLookup.fromCode.
        return RadioTechnologyLookup.fromCode(cid);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        // The order here must match the constructor's reads exactly.
        parcel.writeInt(rat);
        parcel.writeInt(ratType);
        parcel.writeInt(lac);
        parcel.writeInt(cid);
        parcel.writeInt(psc);
        parcel.writeInt(isRegisteredFlag ? 1 : 0);
        parcel.writeIntArray(bands);
        parcel.writeParcelable(cellIdentity, 0);
        parcel.writeParcelable(signalInfo, 0);
        parcel.writeParcelable(cellSignal, 0);
    }
}
