package com.zalrobex.weplansdk;

/**
 * When and how a KPI's records are synced (KpiSyncPolicySerializer): the minimum time between syncs on the
 * mobile network and on Wi-Fi, the records per sync and per collection (0: no collection limit), the
 * serialization method and the most neighbouring cells a record carries.
 */
public interface KpiSyncPolicy {

    long getTimeNetwork();

    long getTimeWifi();

    int getItemLimit();

    int getCollectionLimit();

    SerializationMethod getSerializationMethod();

    int getNeighbouringCellsLimit();
}
