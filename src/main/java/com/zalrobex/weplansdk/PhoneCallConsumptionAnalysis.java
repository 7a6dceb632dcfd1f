package com.zalrobex.weplansdk;

/**
 * Read and written by PhoneCallBitrateInfoSerializer (the members it uses).
 */
public interface PhoneCallConsumptionAnalysis {
    int getSnapshotCount();
    long getBytesSum();
    double getBytesAvg();
    long getBytesMin();
    long getBytesMax();
    double getBytesStDev();
    double getBytesMedian();
    double getBytesP5();
    double getBytesP25();
    double getBytesP75();
    double getBytesP95();
    int getGapCount();
    int getGapSum();
    double getGapAvg();
    int getGapMin();
    int getGapMax();
    double getGapStDev();
    double getGapMedian();
    double getGapP5();
    double getGapP25();
    double getGapP75();
    double getGapP95();
    int getGapEndSize();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Empty implements PhoneCallConsumptionAnalysis {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public int getSnapshotCount() {
            return 0;
        }

        @Override
        public long getBytesSum() {
            return 0L;
        }

        @Override
        public double getBytesAvg() {
            return 0.0;
        }

        @Override
        public long getBytesMin() {
            return 0L;
        }

        @Override
        public long getBytesMax() {
            return 0L;
        }

        @Override
        public double getBytesStDev() {
            return 0.0;
        }

        @Override
        public double getBytesMedian() {
            return 0.0;
        }

        @Override
        public double getBytesP5() {
            return 0.0;
        }

        @Override
        public double getBytesP25() {
            return 0.0;
        }

        @Override
        public double getBytesP75() {
            return 0.0;
        }

        @Override
        public double getBytesP95() {
            return 0.0;
        }

        @Override
        public int getGapCount() {
            return 0;
        }

        @Override
        public int getGapSum() {
            return 0;
        }

        @Override
        public double getGapAvg() {
            return 0.0;
        }

        @Override
        public int getGapMin() {
            return 0;
        }

        @Override
        public int getGapMax() {
            return 0;
        }

        @Override
        public double getGapStDev() {
            return 0.0;
        }

        @Override
        public double getGapMedian() {
            return 0.0;
        }

        @Override
        public double getGapP5() {
            return 0.0;
        }

        @Override
        public double getGapP25() {
            return 0.0;
        }

        @Override
        public double getGapP75() {
            return 0.0;
        }

        @Override
        public double getGapP95() {
            return 0.0;
        }

        @Override
        public int getGapEndSize() {
            return 0;
        }
    }
}
