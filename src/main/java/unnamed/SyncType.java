package unnamed;

/** The analytics events that KpiSyncer schedules: the SDK's usage of a KPI, and of its geo events. */
public enum SyncType {
    KpiSync,
    KpiSyncGeo
}
