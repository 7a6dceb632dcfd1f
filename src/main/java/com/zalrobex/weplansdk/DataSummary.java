package com.zalrobex.weplansdk;

/**
 * Summary of a measured data series; Empty stands for a series with no samples.
 */
public interface DataSummary {

    final class Empty implements DataSummary {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
