package com.zalrobex.weplansdk;

import kotlin.collections.CollectionsKt;

/**
 * The SIM's connection status when an event was taken. Rows keep it as JSON text
 * (SyncableEntity's sim_connection_status column): toJsonString writes it and Companion.fromJson
 * reads it back with the type's item serializer, if one is registered (SimConnectionStatusSerializer).
 */
public interface SimConnectionStatus {
    String toJsonString();

    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        /** Null when the text is no status that the registered serializer reads. */
        public SimConnectionStatus fromJson(String json) {
            try {
                return GsonFactory.Companion.create(CollectionsKt.listOf(SimConnectionStatus.class))
                        .fromJson(json, SimConnectionStatus.class);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** The status of a row that has none stored, or one that cannot be read. */
    final class Unknown implements SimConnectionStatus {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(SimConnectionStatus status) {
            return GsonFactory.Companion.create(CollectionsKt.listOf(SimConnectionStatus.class))
                    .toJson(status, SimConnectionStatus.class);
        }
    }
}
