package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Written here from its callers (SdkTable, WeplanSdkDatabaseChange.CreateCellIdentityTable): the table
 * cell_identity, which those two create and no file reads or writes; no file names a column of it, so
 * it holds its row id alone.
 */
@DatabaseTable(tableName = "cell_identity")
public final class CellIdentityEntity {

    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;
}
