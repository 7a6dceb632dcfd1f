package com.zalrobex.utils.init.domain.config;

/** The SDK's configuration for this app and the user's choices about it. */
public interface SdkConfigRepository {
    SdkConfig getConfig();

    boolean hasPermissionBeenShown();

    boolean isSdkEnabledByUser();

    void setEnabledByUser();

    void setShowPermission();
}
