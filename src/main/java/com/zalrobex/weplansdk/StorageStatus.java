package com.zalrobex.weplansdk;

/**
 * Read and written by StorageStatusSerializer (the members it uses).
 */
public interface StorageStatus {
    long getAvailable();
    long getTotal();
    long getFree();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Companion implements StorageStatus {
        public static final Companion instance = new Companion();

        private Companion() {
        }

        @Override
        public long getAvailable() {
            return 0L;
        }

        @Override
        public long getTotal() {
            return 0L;
        }

        @Override
        public long getFree() {
            return 0L;
        }
    }
}
