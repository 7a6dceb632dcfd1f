package unnamed;

import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of CoreSdkStarter by index: 0 its storage (the SDK's settings), 1 the consent and
 * remote-config manager, 2 the settings observer. 3 (tracker) and 4 (uploader) are read by no built
 * code and give nothing yet.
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
            default:
                return null;
        }
    }
}
