package com.zalrobex.utils.init.repository.config;

import com.zalrobex.utils.init.domain.config.SdkConfig;

/**
 * The SDK's configuration as the app's resources give it: client id and secret (strings
 * WEPLAN_SDK_CLIENT_ID, WEPLAN_SDK_CLIENT_SECRET, read by name) and the user's consent, which is
 * the repository's enabled-by-user flag.
 */
final class BuildSdkConfigRepository$lazyConfig$2$1 implements SdkConfig {
    private final BuildSdkConfigRepository repository;

    BuildSdkConfigRepository$lazyConfig$2$1(BuildSdkConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public String getClientId() {
        return repository.getStringResource(repository.context, "WEPLAN_SDK_CLIENT_ID");
    }

    @Override
    public String getClientSecret() {
        return repository.getStringResource(repository.context, "WEPLAN_SDK_CLIENT_SECRET");
    }

    @Override
    public boolean getHasUserConsent() {
        return repository.isSdkEnabledByUser();
    }
}
