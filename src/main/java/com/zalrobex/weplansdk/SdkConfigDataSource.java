package com.zalrobex.weplansdk;

/**
 * Written here from its caller (SqlSdkConfigDataSource): the store of the SDK's configuration; get
 * gives the stored one (null when none).
 */
public interface SdkConfigDataSource {
    SdkConfig get();

    void save(SdkConfig sdkConfig);
}
