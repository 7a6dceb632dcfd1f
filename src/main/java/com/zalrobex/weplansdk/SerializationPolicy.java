package com.zalrobex.weplansdk;

/**
 * How an event is serialized for sync. A stored row starts with Default until its reader sets
 * another (EventSyncableEntity).
 */
public interface SerializationPolicy {

    final class Default implements SerializationPolicy {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
