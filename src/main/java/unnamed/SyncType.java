package unnamed;

/**
 * The SDK's analytics events that its built code schedules, with the name each goes to the server
 * under: the SDK's start (once in 12 hours, from the host service), KpiSyncer's usage of a KPI
 * and of its geo events, and the user's consent shown and allowed (the heartbeat receiver's; names as
 * the first commit's AnalyticsTracker.eventName gives them), and the credentials refresh
 * (CredentialsRefreshManager).
 */
public enum SyncType {
    SdkInit("sdk_init"),
    KpiSync("KpiSync"),
    KpiSyncGeo("KpiSyncGeo"),
    UserConsentShow("user_consent_show"),
    UserConsentAllow("user_consent_allow"),
    CredentialsRefresh("credentials_refresh");

    public final String eventName;

    SyncType(String eventName) {
        this.eventName = eventName;
    }
}
