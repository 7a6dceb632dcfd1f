package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;

import java.util.List;

/**
 * Store of the SDK's own usage per KPI and connection (table kpi_usage): rows keyed by kpi,
 * connection and timestamp, counters added in place.
 */
public interface KpiUsageDataSource {
    void addUsage(KpiUsageEntity kpiUsageEntity, int count, long bytesIn, long bytesOut, long bytesGen, long bytesSync);

    KpiUsageEntity create(String kpi, long timestamp, int connection);

    void delete(List<KpiUsageEntity> list);

    KpiUsageEntity get(String kpi, int connection, long timestamp);

    List<KpiUsageEntity> getDataBefore(long timestamp);

    List<KpiUsageEntity> getPeriod(String kpi, int connection, long from, long to);

    List<KpiUsageEntity> getPeriod(String kpi, long from, long to);

    void updateAnalyticsUsage(KpiUsageEntity kpiUsageEntity);
}
