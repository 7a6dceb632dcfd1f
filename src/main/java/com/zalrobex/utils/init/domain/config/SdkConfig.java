package com.zalrobex.utils.init.domain.config;

/** The SDK's credentials for this app, and whether the user consented. */
public interface SdkConfig {
    String getClientId();

    String getClientSecret();

    boolean getHasUserConsent();
}
