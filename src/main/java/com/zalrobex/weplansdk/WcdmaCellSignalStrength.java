package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * A WCDMA cell's signal strength (WcdmaCellSignalStrengthSerializer): cellSignalB is its dbm, cellSignalA its
 * asu level (the common keys).
 */
public interface WcdmaCellSignalStrength extends CellSignalStrength {

    int getCellSignalA();

    int getCellSignalB();

    int getBitErrorRate();

    int getRssi();

    int getRscp();

    int getEcno();

    Class<?> getDataClass();

    @Override
    default int getDbm() {
        return getCellSignalB();
    }

    @Override
    default int getAsuLevel() {
        return getCellSignalA();
    }

    /**
     * Members the interface computes from the others.
     */
    final class JsonHelper {
        private JsonHelper() {
        }

        public static Class<?> getDataClass(WcdmaCellSignalStrength signal) {
            return WcdmaCellSignalStrength.class;
        }

        public static CellType getType(WcdmaCellSignalStrength signal) {
            return CellType.WCDMA;
        }
    }
}
