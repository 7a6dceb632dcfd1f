package com.zalrobex.weplansdk;

import kotlin.collections.CollectionsKt;

/**
 * Read and written by CarrierNetworkOffloadSerializer (the members it uses).
 */
public interface CarrierNetworkOffload {
    boolean isEnabled();
    boolean isEnabledMerged();
    boolean isEnabledUnmerged();
    String toJsonString();

    /**
     * The values a setting takes when its key is missing from the JSON.
     */
    final class Default implements CarrierNetworkOffload {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public boolean isEnabled() {
            return DefaultImpls.isEnabled(this);
        }

        @Override
        public boolean isEnabledMerged() {
            return false;
        }

        @Override
        public boolean isEnabledUnmerged() {
            return false;
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Offload counts as enabled when it is allowed for merged or for unmerged carrier networks.
         */
        public static boolean isEnabled(CarrierNetworkOffload offload) {
            return offload.isEnabledMerged() || offload.isEnabledUnmerged();
        }

        public static String toJsonString(CarrierNetworkOffload offload) {
            return GsonFactory.Companion.create(CollectionsKt.listOf(CarrierNetworkOffload.class))
                    .toJson(offload, CarrierNetworkOffload.class);
        }
    }
}
