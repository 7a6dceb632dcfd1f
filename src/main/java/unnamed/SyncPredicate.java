package unnamed;

/**
 * Written here from its callers (KpiSyncer, ConfigSyncController, SettingsStore,
 * CredentialsRefreshManager and the policies AdminLevelSyncChecker, SubscriptionSyncChecker,
 * SyncNetworkState): whether a syncer may run now. The files call it ConnectionState, SyncPredicate
 * and CredentialState (the file named ConnectionState holds another class).
 */
public interface SyncPredicate {
    boolean isConnected();
}
