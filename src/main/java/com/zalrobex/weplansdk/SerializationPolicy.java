package com.zalrobex.weplansdk;

/**
 * How a KPI record is written into the sync JSON (EventualDatableKpiSerializer.withPolicy). A stored
 * row starts with Default until its reader sets another (EventSyncableEntity).
 */
public interface SerializationPolicy {
    SerializationMethod getSerializationMethod();

    /** No method of its own: the serializers take their default branch. */
    final class Default implements SerializationPolicy {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public SerializationMethod getSerializationMethod() {
            return SerializationMethod.Unknown;
        }
    }
}
