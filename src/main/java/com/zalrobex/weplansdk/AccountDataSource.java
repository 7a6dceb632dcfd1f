package com.zalrobex.weplansdk;

/**
 * Stores the SDK's account.
 */
public interface AccountDataSource {
    SdkAccount get();

    void save(SdkAccount account);
}
