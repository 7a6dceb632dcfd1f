package com.zalrobex.weplansdk;

import java.sql.SQLException;

/**
 * One schema change of an SDK database. The SDK database's changes name their step migrate, the
 * user database's apply; each change overrides one of the two, and either call runs it.
 */
public interface SdkDatabaseChange {
    default void migrate() throws SQLException {
        apply();
    }

    default void apply() throws SQLException {
        migrate();
    }
}
