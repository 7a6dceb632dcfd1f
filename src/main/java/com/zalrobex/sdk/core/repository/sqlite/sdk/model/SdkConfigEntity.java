package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.SdkConfig;

/**
 * Written here from its callers (SqlSdkConfigDataSource, SdkTable, WeplanSdkDatabaseChange's
 * AddSdkConfigValidatedColumn): row of sdk_config, the client's credentials. A stored config is one
 * the server accepted: validated, as the rows stored before that column read it.
 */
@DatabaseTable(tableName = "sdk_config")
public final class SdkConfigEntity implements SdkConfig {

    @DatabaseField(columnName = "_id", generatedId = true, allowGeneratedIdInsert = true)
    private int id;

    @DatabaseField(columnName = "client_id")
    private String clientId = "";

    @DatabaseField(columnName = "client_secret")
    private String clientSecret = "";

    @DatabaseField(columnName = "validated")
    private boolean validated = true;

    /**
     * Copies the credentials into a new row.
     */
    public final SdkConfigEntity invoke(SdkConfig sdkConfig) {
        this.clientId = sdkConfig.getClientId();
        this.clientSecret = sdkConfig.getClientSecret();
        return this;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }
}
