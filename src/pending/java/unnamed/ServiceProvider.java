/*
 * Lazily produces one dependency from a ServiceContainer, chosen by the kind fixed at
 * construction. invoke either returns something the container already holds, such as its storage,
 * alarm store, repository or a lazily created shared instance, or builds a new object from the
 * container's context on each call. Several builders fetch storage or an alarm store through
 * ServiceContainers.get on the context instead of using this container. Kinds outside 0 to 28,
 * negatives included, fall to the default branch.
 */
package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;

public final class ServiceProvider implements ValueProducer {
    public final int kind;
    public final ServiceContainer container;

    public ServiceProvider(ServiceContainer serviceContainer, int i) {
        this.kind = i;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ServiceContainer serviceContainer = this.container;
        // Kinds 0, 1 and 3 to 9 read from the container, kind 2 delegates to createDefault, and
        // every later kind except 16 constructs a new object on each call.
        switch (i) {
            case 0:
                // Kinds 0, 4 and 8 all return getStorage(), so they give the same result.
                return serviceContainer.getStorage();
            case 1:
                // Kinds 1, 3, 5 and 7 read the container's lazy holders and return its shared
                // instance, while kinds 18, 23 and 17 build a separate SettingsRepository,
                // HistoryRepository and WebAnalysisReceiverHolder each time.
                return (SettingsRepository) serviceContainer.settingsRepository.getValue();
            case 2:
                return ServiceContainerKt.createDefault(serviceContainer, null, 7);
            case 3:
                return (StatusRepository) serviceContainer.statusRepository.getValue();
            case 4:
                return serviceContainer.getStorage();
            case 5:
                return (WebAnalysisReceiverHolder) serviceContainer.webAnalysisReceiverHolder.getValue();
            case 6:
                return serviceContainer.getAlarmStore();
            case 7:
                return (HistoryRepository) serviceContainer.historyRepository.getValue();
            case 8:
                return serviceContainer.getStorage();
            case 9:
                return serviceContainer.getRepository();
            case 10:
                Context context = serviceContainer.context;
                CallbackFactory callbackFactory = new CallbackFactory(0);
                CallbackAction callbackAction = new CallbackAction(17);
                return new CallbackRepository(context, callbackFactory, callbackAction);
            case 11:
                Context context2 = serviceContainer.context;
                return new SdkStorage(context2);
            case 12:
                Context context3 = serviceContainer.context;
                return new DeviceRepository(context3);
            case 13:
                Context context4 = serviceContainer.context;
                WifiProviderMapper wifiProviderMapper = new WifiProviderMapper();
                WifiProviderDataSource wifiProviderDataSource = new WifiProviderDataSource(context4, WifiProviderEntity.class, 5);
                // Storage comes from the container found through the context, not from this
                // container.
                SdkStorage storage = ServiceContainers.get(context4).getStorage();
                return new WifiProviderRepository(wifiProviderMapper, wifiProviderDataSource, storage);
            case 14:
                Context context6 = serviceContainer.context;
                ContextDataSource contextDataSource = new ContextDataSource(context6, 0);
                DataSourceFunction dataSourceFunction = new DataSourceFunction(5);
                return new DataSourceRepository(contextDataSource, dataSourceFunction);
            case 15:
                Context context7 = serviceContainer.context;
                return new SessionRepository(context7);
            case 16:
                return DefaultRepository.INSTANCE;
            case 17:
                Context context8 = serviceContainer.context;
                return new WebAnalysisReceiverHolder(context8);
            case 18:
                Context context9 = serviceContainer.context;
                return new SettingsRepository(context9);
            case 19:
                Context context10 = serviceContainer.context;
                return new AppRepository(context10);
            case 20:
                Context context11 = serviceContainer.context;
                AlarmStore h = serviceContainer.getAlarmStore();
                return new AlarmRepository(context11, h);
            case 21:
                Context context12 = serviceContainer.context;
                return new SdkPreferenceDataSource(context12, SdkPreferenceEntity.class, 0);
            case 22:
                Context context13 = serviceContainer.context;
                // The holder is created first and its repository field is set afterwards, so it is
                // returned already filled; the repository combines cell, network and context
                // sources, with the context source given selector 1 where kind 14 uses 0.
                RepositoryHolder repositoryHolder = new RepositoryHolder();
                AlarmStore h2 = ServiceContainers.get(context13).getAlarmStore();
                SdkStorage storage2 = ServiceContainers.get(context13).getStorage();
                CellDataSource cellDataSource = new CellDataSource(context13);
                NetworkDataSource networkDataSource = new NetworkDataSource(context13);
                ContextDataSource contextDataSource2 = new ContextDataSource(context13, 1);
                CompositeDataSource compositeDataSource = new CompositeDataSource(cellDataSource, networkDataSource, contextDataSource2);
                repositoryHolder.repository = new SyncRepository(compositeDataSource, storage2);
                return repositoryHolder;
            case 23:
                Context context16 = serviceContainer.context;
                return new HistoryRepository(context16);
            case 24:
                Context context17 = serviceContainer.context;
                return new UsageRepository(context17);
            case 25:
                Context context18 = serviceContainer.context;
                AlarmStore h3 = serviceContainer.getAlarmStore();
                TemporalIdDataSource temporalIdDataSource = new TemporalIdDataSource(context18, TemporalIdEntity.class, 1);
                SdkStorage storage3 = ServiceContainers.get(context18).getStorage();
                // The container itself is passed in alongside the storage looked up through the
                // context.
                return new TemporalIdRepository(temporalIdDataSource, serviceContainer, storage3);
            case 26:
                Context context20 = serviceContainer.context;
                // Kinds 26 to 28 share one pattern: an EntityFunction with selector 13, 14 or 15
                // backs a FunctionDataSource, and the repository also gets the context-found alarm
                // store plus a trailing 1, 1 or 0.
                EntityFunction entityFunction = new EntityFunction(13);
                FunctionDataSource functionDataSource = new FunctionDataSource(context20, entityFunction);
                AlarmStore h4 = ServiceContainers.get(context20).getAlarmStore();
                return new ScanRepository(functionDataSource, h4, 1);
            case 27:
                Context context22 = serviceContainer.context;
                EntityFunction entityFunction2 = new EntityFunction(14);
                FunctionDataSource functionDataSource2 = new FunctionDataSource(context22, entityFunction2);
                AlarmStore h5 = ServiceContainers.get(context22).getAlarmStore();
                return new SnapshotRepository(functionDataSource2, h5, 1);
            case 28:
                Context context24 = serviceContainer.context;
                EntityFunction entityFunction3 = new EntityFunction(15);
                FunctionDataSource functionDataSource3 = new FunctionDataSource(context24, entityFunction3);
                AlarmStore h6 = ServiceContainers.get(context24).getAlarmStore();
                return new EventRepository(functionDataSource3, h6, 0);
            // Reached by 29 and by any unlisted kind, including negatives; this data source is
            // built from the context alone.
            default:
                Context context26 = serviceContainer.context;
                FunctionDataSource functionDataSource4 = new FunctionDataSource(context26);
                return new ContextDataRepository(context26, functionDataSource4);
        }
    }
}
