/*
 * Builds one dependency per id for a provider host. invoke switches on the id fixed at
 * construction. Most cases create a new repository or helper from the host's context, often over a
 * DAO and the dispatcher taken from the ComponentRegistry singleton for that context. Case 12 is
 * the only one that stores an object between calls, in a static cache. Case 25 and any id outside
 * 0 to 25 delegate back to the host. Whether other objects are reused depends on the factories
 * they call, not on this class.
 */
package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;

public final class DependencyProvider implements Action {
    /**
     * Selects which dependency invoke builds; set once in the constructor.
     */
    public final int id;
    /**
     * Supplies the context for every case, the SIM manager for case 12, create for case 25 and the
     * lazy factory for the default.
     */
    public final ProviderHost host;

    public DependencyProvider(ProviderHost providerHost, int id) {
        this.id = id;
        this.host = providerHost;
    }

    @Override
    public final Object invoke() {
        ProviderHost providerHost = this.host;
        switch (id) {
            // Cases 0, 1, 3, 5, 6, 8, 9, 10 and 11 follow one pattern: an EventDao with its own
            // DefaultObjectFactory number (3, 4, 6, 7, 10, 11, 8, 9 and 12 in that order), the
            // registry dispatcher and a trailing int passed through unchanged.
            case 0: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(3));
                // Settings repository: factory 3 and a trailing 1, one of only two cases here that
                // pass 1 rather than 0.
                return new SettingsRepository(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 1);
            }
            case 1: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(4));
                return new ConfigRepository(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            // Unlike the other EventDao cases, the connection store's DAO is built from the
            // context alone, with no factory.
            case 2: {
                Context context = providerHost.context;
                return new ConnectionStore(context, new EventDao(context));
            }
            case 3: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(6));
                // Case 3 also passes a trailing 1; the other cases in this pattern pass 0.
                return new ResolvedPhaseNode(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 1);
            }
            // Entity DAO cases pass the entity class and a number: 0 for KPI usage here, then 3,
            // 1, 2 and 4 for cases 13, 21, 23 and 24.
            case 4: {
                Context context = providerHost.context;
                return new KpiUsageRepository(new EntityDao(context, KpiUsageEntity.class, 0));
            }
            case 5: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(7));
                return new DeviceRepository(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            case 6: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(10));
                return new ScreenRepository(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            case 7: {
                // The helper is built from the context with null as its second argument.
                return AutoRevokeHelper.createHelper(providerHost.context, null);
            }
            case 8: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(11));
                return new LocationRepository(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            case 9: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(8));
                return new DefaultStrategy(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            case 10: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(9));
                return new PriorityWorkRequest(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            case 11: {
                Context context = providerHost.context;
                EventDao eventDao = new EventDao(context, new DefaultObjectFactory(12));
                return new TimingRepository(eventDao, ComponentRegistry.getInstance(context).getDispatcher(), 0);
            }
            case 12: {
                Context context = providerHost.context;
                // Read on every call, though only used when the cache below is still empty.
                CellinfoSdkSubscriptionManager simManager = providerHost.getSimManager();
                // Shared repository, created on first use
                AccountInfoRepository repository = AccountInfoCache.instance;
                // Once set, the cached repository is returned to every later caller, even to one
                // from another host with a different context or SIM manager.
                if (repository == null) {
                    UserEntityDao userDao = new UserEntityDao(context, AccountInfoEntity.class, 1);
                    repository = new AccountInfoRepository(simManager, userDao);
                    AccountInfoCache.instance = repository;
                }
                return repository;
            }
            case 13: {
                Context context = providerHost.context;
                // The config repository gets value provider 16, a ComposedDao of kind 8 that wraps
                // the SdkConfigEntity DAO with value provider 18, and an entity provider with 1.
                return new SdkConfigRepository(
                        new ValueProvider(16),
                        new ComposedDao(8, new EntityDao(context, SdkConfigEntity.class, 3),
                                new ValueProvider(18)),
                        new EntityProvider(context, 1));
            }
            // Cases 14 to 18 and 20 just wrap the context in a new object, with no DAO or
            // dispatcher.
            case 14: {
                return new StatusProvider(providerHost.context);
            }
            case 15: {
                Context context = providerHost.context;
                return new UserAgentProvider(context);
            }
            case 16: {
                return new NetworkHelper(providerHost.context);
            }
            case 17: {
                Context context = providerHost.context;
                return new ScreenMonitor(context);
            }
            case 18: {
                return new ServiceManager(providerHost.context);
            }
            case 19: {
                Context context = providerHost.context;
                // The registry's lazily held state is shared, while the six collectors after it
                // are built new each time.
                SourceState state = (SourceState) ComponentRegistry.getInstance(context).stateLazy.getValue();
                MultiHolder multiHolder = new MultiHolder(context);
                LocationRequestSource locationSource = new LocationRequestSource(context, 1);
                EmptyRecorder recorder = new EmptyRecorder();
                ViewAdapterBridge bridge = new ViewAdapterBridge(context);
                SensorHelper sensorHelper = new SensorHelper(context, 4);
                TelephonyDataProvider telephonyProvider = new TelephonyDataProvider(context, 4);
                // The constructor receives the location source before the multi holder, not in the
                // order they were created.
                return new CompositeSource(
                        state,
                        locationSource,
                        multiHolder,
                        recorder,
                        bridge,
                        sensorHelper,
                        telephonyProvider);
            }
            case 20: {
                Context context = providerHost.context;
                return new PermissionHelper(context);
            }
            case 21: {
                Context context = providerHost.context;
                EntityDao entityDao = new EntityDao(context, CellDataEntity.class, 1);
                // The cell data job gets the CellDataEntity DAO and the dispatcher but no remote
                // config.
                return new CellDataSyncJob(entityDao, ComponentRegistry.getInstance(context).getDispatcher());
            }
            case 22: {
                Context context = providerHost.context;
                // The item repository takes the context and factory 29 rather than a DAO.
                return new ItemRepository(context, new Factory(29));
            }
            case 23: {
                Context context = providerHost.context;
                EntityDao entityDao = new EntityDao(context, LocationGroupEntity.class, 2);
                // Cases 23 and 24 also read the remote config manager, calling getInstance twice
                // with the same context.
                RemoteConfigManager remoteConfig = ComponentRegistry.getInstance(context).getRemoteConfig();
                return new LocationGroupDataSource(entityDao, remoteConfig, ComponentRegistry.getInstance(context).getDispatcher());
            }
            case 24: {
                Context context = providerHost.context;
                EntityDao entityDao = new EntityDao(context, ScanWifiSnapshotEntity.class, 4);
                RemoteConfigManager remoteConfig = ComponentRegistry.getInstance(context).getRemoteConfig();
                return new WifiScanSource(entityDao, remoteConfig, ComponentRegistry.getInstance(context).getDispatcher());
            }
            case 25: {
                // Building is left to the host's own create method.
                return providerHost.create();
            }
            default: {
                // Any id not listed above, including negatives and values over 25, returns the
                // host's lazy factory value cast to SourceHolder.
                return (SourceHolder) providerHost.lazyFactory.getValue();
            }
        }
    }
}
