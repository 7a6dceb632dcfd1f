/*
 * Database change whose version field picks which group of obsolete ORMLite tables apply drops
 * through the connection source. Version 0 drops four legacy KPI tables. Version 1 drops five
 * screen, mobility, throughput, snapshot and log tables. Every other value drops the call table.
 */
package com.zalrobex.sdk.core.database.sdk.changes;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import unnamed.DatabaseChange;

public final class SdkDropTablesChange extends DatabaseChange {

    /**
     * Selects the branch in apply. It is set once in the constructor, and any value other than 0
     * or 1, negatives included, falls to the call-table branch.
     */
    public final int version;
    public final ConnectionSource connectionSource;

    public SdkDropTablesChange(ConnectionSource connectionSource, int version) {
        super(connectionSource);
        this.version = version;
        this.connectionSource = connectionSource;
    }

    // Drops deprecated tables; failures are ignored except for the call table
    @Override
    public final void apply() throws SQLException {
        Class globalKClass;
        switch (version) {
            case 0:
                globalKClass = WeplanSdkDatabaseChange.DeleteLegacyKpiClasses.AppCellTrafficEntity.class;
                try {
                    // The true argument asks ORMLite to ignore errors from the drop statement, and
                    // the empty catch takes anything else. A missing table therefore does not stop
                    // the next drop.
                    TableUtils.dropTable(connectionSource, globalKClass, true);
                } catch (Exception e) {
                }
                globalKClass = WeplanSdkDatabaseChange.DeleteLegacyKpiClasses.AppUsageEntity.class;
                try {
                    TableUtils.dropTable(connectionSource, globalKClass, true);
                } catch (Exception e) {
                }
                globalKClass = WeplanSdkDatabaseChange.DeleteLegacyKpiClasses.BatteryStatusEntity.class;
                try {
                    TableUtils.dropTable(connectionSource, globalKClass, true);
                } catch (Exception e) {
                }
                globalKClass = WeplanSdkDatabaseChange.DeleteLegacyKpiClasses.NetworkDevicesEntity.class;
                try {
                    TableUtils.dropTable(connectionSource, globalKClass, true);
                    // Both the success and the failure path return, so case 0 never falls through
                    // into case 1's drops.
                    return;
                } catch (Exception e) {
                    return;
                }

            case 1:
                try {
                    TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables.ScreenUsageEntity.class, true);
                } catch (Exception e) {
                }
                try {
                    TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables.MobilitySnapshotEntity.class, true);
                } catch (Exception e) {
                }
                try {
                    TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables.AppThroughputEntity.class, true);
                } catch (Exception e) {
                }
                try {
                    TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables.ActiveSnapshotEntity.class, true);
                } catch (Exception e) {
                }
                try {
                    TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.DeleteScreenMobilityAppThroughputActiveSnapshotAndLogInfoTables.SdkLogInfoEntity.class, true);
                    // As in case 0, returning on both paths ends apply after the fifth table and
                    // keeps control out of the default branch.
                    return;
                } catch (Exception e) {
                    return;
                }

            default:
                // With ignoreErrors true, statement errors are suppressed by ORMLite. Anything
                // else leaves apply as the SQLException its throws clause declares.
                TableUtils.dropTable(connectionSource, WeplanSdkDatabaseChange.RemoveCallDeprecatedClasses.CallEntity.class, true);
        }
    }
}
