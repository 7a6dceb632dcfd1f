package com.zalrobex.weplansdk;

/**
 * How a KPI record is written into the sync JSON (EventualDatableKpiSerializer.withPolicy).
 */
public interface SerializationPolicy {
    SerializationMethod getSerializationMethod();
}
