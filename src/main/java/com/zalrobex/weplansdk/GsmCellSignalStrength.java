package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * A GSM cell's signal strength (GsmCellSignalStrengthSerializer): rssi is its dbm, pSignal its asu level.
 */
public interface GsmCellSignalStrength extends CellSignalStrength {

    int getSignalStrength();

    int getBitErrorRate();

    int getTimingAdvance();

    int getRssi();

    int getPSignal();

    int getLevel();

    Class<?> getModelClass();

    @Override
    default int getDbm() {
        return getRssi();
    }

    @Override
    default int getAsuLevel() {
        return getPSignal();
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * The signal level 0..4 from the asu level, as the platform grades a GSM signal: 0 for an unknown or
         * a very weak one (asu 99 or up to 2), then 1, 2 from 5, 3 from 8 and 4 from 12.
         */
        public static int getLevel(GsmCellSignalStrength signal) {
            int asu = signal.getPSignal();
            if (asu <= 2 || asu == 99) {
                return 0;
            } else if (asu >= 12) {
                return 4;
            } else if (asu >= 8) {
                return 3;
            } else if (asu >= 5) {
                return 2;
            }
            return 1;
        }

        public static Class<?> getModelClass(GsmCellSignalStrength signal) {
            return GsmCellSignalStrength.class;
        }

        public static CellType getType(GsmCellSignalStrength signal) {
            return CellType.GSM;
        }
    }
}
