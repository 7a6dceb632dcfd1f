package unnamed;

/**
 * The SDK's analytics events that its built code schedules, with the name each goes to the server
 * under: the SDK's start (once in 12 hours, from the host service), and KpiSyncer's usage of a KPI
 * and of its geo events.
 */
public enum SyncType {
    SdkInit("sdk_init"),
    KpiSync("KpiSync"),
    KpiSyncGeo("KpiSyncGeo");

    public final String eventName;

    SyncType(String eventName) {
        this.eventName = eventName;
    }
}
