package unnamed;

import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of CoreSdkStarter by index: 0 its storage (the SDK's settings), 1 the consent and
 * remote-config manager, 2 the settings observer, 4 the uploader (the scheduler of the SDK's syncers,
 * the KPI usage sync first, run once the consent is given). 3 (tracker) is read by no built code and gives nothing yet.
 */
public final class StarterLazyFactory implements Function0<Object> {
    public final CoreSdkStarter starter;
    public final int index;

    public StarterLazyFactory(CoreSdkStarter starter, int index) {
        this.starter = starter;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return ServiceLocator.get(starter.context).preferences();
            case 1:
                return new RemoteConfigManager(starter.context);
            case 2:
                return new SettingsObserver(starter);
            case 4:
                // The uploader: the SDK's syncers, first the KPI usage sync, which sends the SDK's
                // queued analytics events.
                return new SyncScheduler(starter.context);
            default:
                return null;
        }
    }
}
