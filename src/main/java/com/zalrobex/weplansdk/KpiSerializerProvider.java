package com.zalrobex.weplansdk;

/**
 * Written here from its implementation (CustomKpiSerializerProvider): gives the entry that writes
 * a KPI type's records.
 */
public interface KpiSerializerProvider {
    KpiSerializerEntry getSerializer(KpiType kpiType);
}
