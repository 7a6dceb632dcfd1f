package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * What every cell signal strength has, whatever its radio technology: where it was read from, its dbm and its
 * asu level (written by CellSignalStrengthSerializer under the common keys). Each technology's interface names
 * the two readings in its own words and hands them on here. Integer.MAX_VALUE marks a reading that is not
 * available; an unknown asu level is 99, as the platform gives it.
 */
public interface CellSignalStrength {

    CellSignalSource getSource();

    CellType getType();

    int getDbm();

    int getAsuLevel();

    /** The class that the signal's converter is registered under (CellSerializer). */
    default Class<? extends CellSignalStrength> signalClass() {
        return getType().classes.signal;
    }
}
