/*
 * Carries a signal and network snapshot across a Parcel. writeToParcel writes the fields in a
 * fixed order and the Parcel constructor reads them back in that same order, so any change must be
 * made to both. After reading, each parcelable in cells is rewritten into a temporary parcel and
 * parsed into a CellInfoParcel in cellEntries, which findEntryByKey searches. cellEntries is
 * derived this way and is never written out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Signal snapshot that can be sent through a {@link android.os.Parcel}.
 *
 * <p>Reading never throws: a broken parcel leaves the remaining fields at their defaults.
 */
public final class ParcelableSignalResult implements Parcelable {

    /**
     * Both ints keep -6 if reading fails before they are read.
     */
    public int errorCode = -6;
    public int errorLevel = -6;
    public String carrierName = "";
    public String networkName = "";
    public String operatorCode = "";
    public String countryCode = "";
    public String mccMnc = "";
    public String simSerial = "";
    public boolean isRoaming;
    public boolean isDataEnabled;
    public int signalLevel;
    public int signalStrength;
    public int signalQuality;
    public int signalRsrp;
    public int signalRsrq;
    public int signalSnr;
    public boolean isConnected;
    public int networkType;
    /**
     * cells holds the parcelables as read from the parcel. writeToParcel locks cells, while
     * findEntryByKey locks cellEntries.
     */
    public final ArrayList cells = new ArrayList();
    public int cellCount;
    public int[] cellIds = new int[0];
    public int cellIndex = 0;
    public String lastUpdate = "";
    public String raw = "";
    public boolean hasData;
    public final ArrayList cellEntries = new ArrayList();

    /**
     * Returns the first entry, in insertion order, whose data state is 2 and whose network type
     * matches; returns null when none does.
     */
    public final CellInfoParcel findEntryByKey(int networkType) {
        synchronized (cellEntries) {
            Iterator iterator = cellEntries.iterator();
            while (iterator.hasNext()) {
                CellInfoParcel e = (CellInfoParcel) iterator.next();
                if (e.getDataState() == 2 && e.getNetworkType() == networkType) {
                    return e;
                }
            }
            return null;
        }
    }

    public ParcelableSignalResult(Parcel parcel) {
        int unknownRadioTechnology = RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN.code;
        try {
            errorCode = parcel.readInt();
            errorLevel = parcel.readInt();
            String value = parcel.readString();
            // A null string becomes "", so string fields are never null after a read, even when
            // the writer sent null.
            carrierName = value == null ? "" : value;
            value = parcel.readString();
            networkName = value == null ? "" : value;
            value = parcel.readString();
            operatorCode = value == null ? "" : value;
            value = parcel.readString();
            countryCode = value == null ? "" : value;
            value = parcel.readString();
            mccMnc = value == null ? "" : value;
            value = parcel.readString();
            simSerial = value == null ? "" : value;
            // Booleans travel as ints: any non-zero value reads as true, matching the 1 or 0 that
            // writeToParcel writes.
            isRoaming = parcel.readInt() != 0;
            isDataEnabled = parcel.readInt() != 0;
            signalLevel = parcel.readInt();
            signalStrength = parcel.readInt();
            signalQuality = parcel.readInt();
            signalRsrp = parcel.readInt();
            signalRsrq = parcel.readInt();
            signalSnr = parcel.readInt();
            isConnected = parcel.readInt() != 0;
            networkType = parcel.readInt();
            try {
                // A failure reading the list is caught here, so reading still goes on with
                // cellCount.
                parcel.readList(cells, Parcelable.class.getClassLoader());
            } catch (Exception e) {
            }
            cellCount = parcel.readInt();
            int[] ids = parcel.createIntArray();
            // A null array becomes an empty one, matching the initial value.
            cellIds = ids == null ? new int[0] : ids;
            cellIndex = parcel.readInt();
            value = parcel.readString();
            lastUpdate = value == null ? "" : value;
            value = parcel.readString();
            raw = value == null ? "" : value;
            // readBoolean and writeBoolean require API level 29 or later.
            hasData = parcel.readBoolean();
            Iterator iterator = cells.iterator();

            // Copy every cell through a fresh parcel into its CellInfoParcel form.
            while (iterator.hasNext()) {
                Parcelable e = (Parcelable) iterator.next();
                // Writing the element and rewinding to 0 lets CellInfoParcel read exactly the
                // bytes the element wrote. The parcel is recycled after each element.
                Parcel p = Parcel.obtain();
                p.setDataPosition(0);
                e.writeToParcel(p, 0);
                p.setDataPosition(0);
                cellEntries.add(new CellInfoParcel(p));
                p.recycle();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final int describeContents() {
        // 0 marks the contents as holding no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(errorCode);
        parcel.writeInt(errorLevel);
        parcel.writeString(carrierName);
        parcel.writeString(networkName);
        parcel.writeString(operatorCode);
        parcel.writeString(countryCode);
        parcel.writeString(mccMnc);
        parcel.writeString(simSerial);
        parcel.writeInt(isRoaming ? 1 : 0);
        parcel.writeInt(isDataEnabled ? 1 : 0);
        parcel.writeInt(signalLevel);
        parcel.writeInt(signalStrength);
        parcel.writeInt(signalQuality);
        parcel.writeInt(signalRsrp);
        parcel.writeInt(signalRsrq);
        parcel.writeInt(signalSnr);
        parcel.writeInt(isConnected ? 1 : 0);
        parcel.writeInt(networkType);
        // Holding the lock on cells keeps code that synchronizes on the list from changing it
        // mid-write.
        synchronized (cells) {
            parcel.writeList(cells);
        }
        parcel.writeInt(cellCount);
        parcel.writeIntArray(cellIds);
        parcel.writeInt(cellIndex);
        parcel.writeString(lastUpdate);
        parcel.writeString(raw);
        parcel.writeBoolean(hasData);
    }

    /**
     * Android unparcels through this public static field, which must be named CREATOR.
     */
    public static final ParcelableSignalResultCreator CREATOR = new ParcelableSignalResultCreator();
}
