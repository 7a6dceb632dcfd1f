package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

/**
 * Whether the SDK reports the host app's permissions: the remote setting PermissionSettingsEnabled
 * (R.xml.sdk_remote_config_defaults). While it does, the core variant's start-up logging stays off.
 */
public final class PermissionSettings {
    private final Context context;

    public PermissionSettings(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return ServiceLocator.get(context).remoteSettings().getBoolean("PermissionSettingsEnabled", false);
    }
}
