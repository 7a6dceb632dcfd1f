package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * A CDMA cell's signal strength, CDMA and EVDO readings (CdmaCellSignalStrengthSerializer): signalStrength is
 * its dbm, bitErrorRate its asu level (the common keys).
 */
public interface CellCdmaSignalStrength extends CellSignalStrength {

    int getCdmaDbm();

    int getCdmaEcio();

    int getCdmaLevel();

    int getEvdoDbm();

    int getEvdoEcio();

    int getEvdoLevel();

    int getEvdoSnr();

    int getSignalStrength();

    int getBitErrorRate();

    Class getSignalStrengthClass();

    @Override
    default int getDbm() {
        return getSignalStrength();
    }

    @Override
    default int getAsuLevel() {
        return getBitErrorRate();
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Class getSignalStrengthClass(CellCdmaSignalStrength signal) {
            return CellCdmaSignalStrength.class;
        }

        public static CellType getType(CellCdmaSignalStrength signal) {
            return CellType.CDMA;
        }
    }
}
