package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Written here from its callers (SdkTable, the cell data columns of WeplanSdkDatabaseChange and
 * DatabaseMigration, and the columns that SqlCellDataDataSource's lookups name): row of cell_data, one per
 * subscription, aggregation timestamp, granularity and cell key. Its store (SqlCellDataDataSource) and its
 * record wait, so the table holds the columns that those lookups name; the column steps add the others.
 */
@DatabaseTable(tableName = "cell_data")
public final class CellDataEntity {

    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "subscription_id")
    private int subscriptionId;

    @DatabaseField(columnName = "sdk_version")
    private int sdkVersion = 413;

    @DatabaseField(columnName = "aggregation_timestamp")
    private long aggregationTimestamp;

    @DatabaseField(columnName = "granularity")
    private int granularity;

    @DatabaseField(columnName = "key")
    private String key;
}
