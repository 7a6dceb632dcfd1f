package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

/**
 * The SDK's sync settings, as the SDK's server handed them out at registration (its remote
 * settings): getState() reads the current ones. FirehoseBatchSender's name for it is
 * RemoteConfigManager2, whose file holds the Firebase remote-config manager.
 */
public final class SyncSettingsRepository {
    public final Context context;

    public SyncSettingsRepository(Context context) {
        this.context = context;
    }

    public SyncSettingsState getState() {
        return new SyncSettingsState(new FirehoseSettings(ServiceLocator.get(context).remoteSettings()));
    }
}
