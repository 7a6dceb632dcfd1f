package com.zalrobex.weplansdk;

import com.google.gson.JsonSerializer;

/**
 * Written here from its caller (CustomKpiSerializerProvider): a KPI's record class and the
 * converter that writes it.
 */
public final class KpiSerializerEntry {
    public final Class<?> syncableClass;
    public final JsonSerializer serializer;

    public KpiSerializerEntry(Class<?> syncableClass, JsonSerializer serializer) {
        this.syncableClass = syncableClass;
        this.serializer = serializer;
    }
}
