/*
 * Presents an Android CellIdentityCdma through CellInfo2, pairing it with an int status given at
 * construction and forwarding location, system, network and base-station queries to the platform
 * identity. Operator names are read only when BuildUtils.supportsOperatorAlpha() returns true and
 * otherwise come back as the empty string. Validity is decided by BitUtils.isValidCell on this
 * object.
 */
package unnamed;

import android.telephony.CellIdentityCdma;

public final class CdmaCellIdentity implements CellInfo2 {

    public final CellIdentityCdma identity;
    public final int status;

    public CdmaCellIdentity(CellIdentityCdma identity, int status) {
        // A status of 0 is refused: throw null raises a NullPointerException, so every instance
        // carries a nonzero status.
        if (status == 0) {
            throw null;
        } else {
            this.identity = identity;
            this.status = status;
        }
    }

    @Override
    public final int getLongitude() {
        return identity.getLongitude();
    }

    @Override
    public final int getLatitude() {
        return identity.getLatitude();
    }

    @Override
    public final int getStatus() {
        return status;
    }

    @Override
    public final long getBaseStationIdLong() {
        return identity.getBasestationId();
    }

    @Override
    public final Class getCellClass() {
        // The class comes from the info value of CellType.CDMA through an unchecked cast.
        return (Class) CellType.CDMA.info.value;
    }

    @Override
    public final CellType getType() {
        return CellType.CDMA;
    }

    @Override
    public final int getSystemId() {
        return identity.getSystemId();
    }

    @Override
    public final String getOperatorLongName() {
        // A failed platform check and a null alpha name both give the empty string rather than
        // null.
        if (BuildUtils.supportsOperatorAlpha()) {
            CharSequence operatorAlphaLong = identity.getOperatorAlphaLong();
            if (operatorAlphaLong != null) {
                String longName = operatorAlphaLong.toString();
                if (longName != null) return longName;
            }
        }
        return "";
    }

    @Override
    public final int getSystemCode() {
        // Returns the same system id as getSystemId.
        return identity.getSystemId();
    }

    @Override
    public final String getOperatorShortName() {
        if (BuildUtils.supportsOperatorAlpha()) {
            CharSequence operatorAlphaShort = identity.getOperatorAlphaShort();
            if (operatorAlphaShort != null) {
                String shortName = operatorAlphaShort.toString();
                if (shortName != null) return shortName;
            }
        }
        return "";
    }

    @Override
    public final String getBaseStationIdString() {
        // Decimal text of the long id; for example, 4321 becomes "4321".
        return String.valueOf(getBaseStationIdLong());
    }

    @Override
    public final String toString() {
        return identity.toString();
    }

    @Override
    public final int getNetworkId() {
        return identity.getNetworkId();
    }

    @Override
    public final boolean isValid() {
        return BitUtils.isValidCell(this);
    }

    @Override
    public final int getBaseStationId() {
        return identity.getBasestationId();
    }
}
