package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SqlSdkConfigDataSource, SdkConfigEntity, SdkRegistration): the SDK's
 * configuration as its config store keeps it, the client's credentials that the server accepted.
 */
public interface SdkConfig {
    String getClientId();

    String getClientSecret();
}
