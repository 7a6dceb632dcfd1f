package com.zalrobex.weplansdk;

/**
 * Read and written by DeviceIdleStateSerializer (the members it uses).
 */
public interface DeviceIdleStatus {
    boolean isDeep();
    boolean isLight();
    boolean isIdle();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements DeviceIdleStatus {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public boolean isDeep() {
            return false;
        }

        @Override
        public boolean isLight() {
            return false;
        }

        @Override
        public boolean isIdle() {
            return DefaultImpls.isIdle(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Idle in either doze mode.
         */
        public static boolean isIdle(DeviceIdleStatus status) {
            return status.isLight() || status.isDeep();
        }
    }
}
