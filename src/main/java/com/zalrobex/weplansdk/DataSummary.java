package com.zalrobex.weplansdk;

/**
 * Summary of a measured data series; Empty stands for a series with no samples. Its one
 * implementation with samples is ByteIntervalStats (ByteStatsSource): the bytes of a video's
 * download or upload; its bytes are their sum.
 */
public interface DataSummary {
    long getBytesSum();

    final class Empty implements DataSummary {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public long getBytesSum() {
            return 0L;
        }
    }
}
