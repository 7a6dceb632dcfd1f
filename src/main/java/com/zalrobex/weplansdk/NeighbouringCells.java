package com.zalrobex.weplansdk;

/**
 * How many neighbouring cells a KPI record carries (KpiSyncPolicy's neighbouringCellsLimit).
 */
public interface NeighbouringCells {

    int getLimit();

    /**
     * The limit when the sync policy names none: 40, as the older generation's reader of the same policy
     * (unnamed/ScanSettings) gives it.
     */
    final class Default implements NeighbouringCells {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public int getLimit() {
            return 40;
        }
    }
}
