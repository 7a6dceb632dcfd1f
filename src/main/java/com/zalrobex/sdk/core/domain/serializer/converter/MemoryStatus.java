package com.zalrobex.sdk.core.domain.serializer.converter;

/**
 * Read and written by MemoryStatusSerializer (the members it uses).
 */
public interface MemoryStatus {
    boolean isLow();
    long getAvailable();
    long getTotal();
    long getThreshold();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements MemoryStatus {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public boolean isLow() {
            return false;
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
        public long getThreshold() {
            return 0L;
        }
    }
}
