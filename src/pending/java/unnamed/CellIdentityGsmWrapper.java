/*
 * Adapts an Android CellIdentityGsm to the CellInfo interface, together with a caller-supplied
 * non-zero type code. Identity getters forward to the wrapped object. Validation and description
 * are delegated to CellValidator and Describer, and the result class comes from the GSM RadioType
 * descriptor.
 */
package unnamed;

import android.telephony.CellIdentityGsm;

public final class CellIdentityGsmWrapper implements CellInfo {
    public final CellIdentityGsm identity;
    public final int typeCode;

    public CellIdentityGsmWrapper(CellIdentityGsm identity, int typeCode) {
        // A type code of 0 is rejected: throw null raises a NullPointerException, so no wrapper
        // exists with typeCode 0.
        if (typeCode == 0) {
            throw null;
        } else {
            this.identity = identity;
            this.typeCode = typeCode;
        }
    }

    @Override
    public final int getBsic() {
        return this.identity.getBsic();
    }

    @Override
    public final int getCellId() {
        return this.identity.getCid();
    }

    @Override
    public final long getCellIdLong() {
        // The int cell id is widened to long, so a value such as 12345 becomes 12345L with its
        // sign kept.
        return this.identity.getCid();
    }

    @Override
    public final Class getResultClass() {
        return (Class) RadioType.GSM.descriptor.resultClass;
    }

    @Override
    public final int getArfcn() {
        return this.identity.getArfcn();
    }

    @Override
    public final int getSignalType() {
        return this.typeCode;
    }

    @Override
    public final int getMcc() {
        return this.identity.getMcc();
    }

    @Override
    public final int getMnc() {
        return this.identity.getMnc();
    }

    @Override
    public final int getNetworkCode() {
        // Returns the same MNC value as getMnc.
        return this.identity.getMnc();
    }

    @Override
    public final String getOperatorLongName() {
        // Gives the empty string, never null, when ResourceUtils.isAvailable is false or the
        // identity has no long operator name.
        if (ResourceUtils.isAvailable()) {
            CharSequence operatorAlphaLong = this.identity.getOperatorAlphaLong();
            if (operatorAlphaLong != null) {
                String name = operatorAlphaLong.toString();
                if (name != null) {
                    return name;
                }
            }
        }

        return "";
    }

    @Override
    public final String getOperatorShortName() {
        // Same fallback as the long name: the empty string when resources are unavailable or the
        // short name is null.
        if (ResourceUtils.isAvailable()) {
            CharSequence operatorAlphaShort = this.identity.getOperatorAlphaShort();
            if (operatorAlphaShort != null) {
                String name = operatorAlphaShort.toString();
                if (name != null) {
                    return name;
                }
            }
        }

        return "";
    }

    @Override
    public final RadioType getType() {
        return RadioType.GSM;
    }

    @Override
    public final boolean isValid() {
        return CellValidator.isValidCell(this);
    }

    @Override
    public final int getLac() {
        return this.identity.getLac();
    }

    @Override
    public final String describe() {
        return Describer.describeCell(this);
    }

    @Override
    public final String toString() {
        String description = this.identity.toString();
        // The getClass call forces a NullPointerException if the identity's toString returned
        // null.
        description.getClass();
        return description;
    }
}
