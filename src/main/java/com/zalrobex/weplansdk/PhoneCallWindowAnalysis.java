package com.zalrobex.weplansdk;

/**
 * Read and written by PhoneCallBitrateInfoSerializer (the members it uses).
 */
public interface PhoneCallWindowAnalysis {
    PhoneCallConsumptionAnalysis getDownload();
    PhoneCallConsumptionAnalysis getUpload();
    boolean isEmpty();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Empty implements PhoneCallWindowAnalysis {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public PhoneCallConsumptionAnalysis getDownload() {
            return PhoneCallConsumptionAnalysis.Empty.INSTANCE;
        }

        @Override
        public PhoneCallConsumptionAnalysis getUpload() {
            return PhoneCallConsumptionAnalysis.Empty.INSTANCE;
        }

        @Override
        public boolean isEmpty() {
            return Helper.isEmpty(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class Helper {
        private Helper() {
        }

        /**
         * A window is empty when no snapshot was taken in it, up or down.
         */
        public static boolean isEmpty(PhoneCallWindowAnalysis value) {
            return value.getDownload().getSnapshotCount() == 0 && value.getUpload().getSnapshotCount() == 0;
        }
    }
}
