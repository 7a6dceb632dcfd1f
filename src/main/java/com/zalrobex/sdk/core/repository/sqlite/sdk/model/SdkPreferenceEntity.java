package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row of preference: one setting of the SDK, its key and its value kept as text.
 */
@DatabaseTable(tableName = "preference")
public final class SdkPreferenceEntity {

    @DatabaseField(columnName = "_id", generatedId = true, allowGeneratedIdInsert = true)
    private int id;

    @DatabaseField(columnName = "key")
    private String key = "";

    @DatabaseField(columnName = "value")
    private String value;

    /**
     * Sets the key of a new row; its value stays null until update.
     */
    public final SdkPreferenceEntity invoke(String key) {
        this.key = key;
        return this;
    }

    public final void update(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
