package unnamed;

/**
 * Written here (in no file): the SDK's analytics events, which AnalyticsTracker (there EventType)
 * logs and names (eventName), and which its callers name SyncType (KpiSyncer), SdkEventType
 * (CredentialsRefreshManager), AnalyticsEvent (SdkCollectorLambda, SdkTaskRunner) and ConsentEvent
 * (ReceiverActionHandler). The values stand in eventName's order; those its callers name carry
 * their names, the others are named after eventName's text. KpiSync and KpiSyncGeo are the two
 * that eventName gives no text. alwaysSend: the two sync events, logged per KPI on every sync,
 * always go; every other type at most once in 12 hours (logEvent).
 */
public enum SyncType {
    SdkInstalled(false),
    SdkEnabled(false),
    SdkOptIn(false),
    SdkUserRegistered(false),
    SdkLocationGranted(false),
    SdkLocationEnabled(false),
    SdkInit(false),
    SdkRunning(false),
    SignUp(false),
    WifiProvider(false),
    KpiSync(true),
    KpiSyncGeo(true),
    SdkTest(false),
    CredentialsRefresh(false),
    UserConsentShow(false),
    UserConsentAllow(false);

    public final boolean alwaysSend;

    SyncType(boolean alwaysSend) {
        this.alwaysSend = alwaysSend;
    }
}
