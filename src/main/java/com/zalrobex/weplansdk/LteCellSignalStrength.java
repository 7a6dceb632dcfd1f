package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * An LTE cell's signal strength (LteCellSignalStrengthSerializer): cellKeyB is its dbm, asu its asu level.
 */
public interface LteCellSignalStrength extends CellSignalStrength {

    int signalStrength();

    int rsrp();

    int rsrq();

    int rssnr();

    int cqi();

    int cqiTableIndex();

    int timingAdvance();

    int cellKeyB();

    int asu();

    int rssi();

    Class getClassType();

    @Override
    default int getDbm() {
        return cellKeyB();
    }

    @Override
    default int getAsuLevel() {
        return asu();
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Class getClassType(LteCellSignalStrength signal) {
            return LteCellSignalStrength.class;
        }

        public static CellType getType(LteCellSignalStrength signal) {
            return CellType.LTE;
        }
    }
}
