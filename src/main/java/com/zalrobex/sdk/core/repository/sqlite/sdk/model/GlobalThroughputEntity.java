package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.GlobalThroughputSnapshot;
import com.zalrobex.weplansdk.GlobalThroughputSyncable;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.ThroughputSettings;
import com.zalrobex.weplansdk.ThroughputType;

import java.util.List;

import unnamed.BytesListJson;
import unnamed.NetworkCoverageType;

/**
 * Written here from its callers (GlobalThroughputEntityFactory, SyncableEventDataSource.GlobalThroughput,
 * SdkTable, the global throughput columns of WeplanSdkDatabaseChange and DatabaseMigration,
 * GlobalThroughputSyncableSerializer through GlobalThroughputSyncable): row of global_throughput, the
 * event's columns (EventSyncableEntity) and the throughput's own, named as the migrations
 * ("sesion_stats", "foreground_package_name", "bytes_app", "bytes_histogram") and the older rows' reader
 * (StatsRowMapper: "network", "duration", "bytes", "type", "settings") name them. ThroughputSettings has
 * no member in any file: its JSON is kept and reads back as settings with none.
 */
@DatabaseTable(tableName = "global_throughput")
public final class GlobalThroughputEntity extends EventSyncableEntity<GlobalThroughputSnapshot> implements GlobalThroughputSyncable {

    @DatabaseField(columnName = "network")
    private int network = NetworkCoverageType.NETWORK_TYPE_UNKNOWN.getValue();

    @DatabaseField(columnName = "settings")
    private String settings;

    @DatabaseField(columnName = "bytes")
    private long bytes;

    @DatabaseField(columnName = "bytes_app")
    private long appBytes;

    @DatabaseField(columnName = "duration")
    private long duration;

    @DatabaseField(columnName = "type")
    private int type = ThroughputType.Unknown.getValue();

    @DatabaseField(columnName = "sesion_stats")
    private String sessionStats;

    @DatabaseField(columnName = "foreground_package_name")
    private String foregroundPackageName;

    @DatabaseField(columnName = "bytes_histogram")
    private String bytesHistogram = "[]";

    /**
     * A stored code that matches no network reads as the unknown one.
     */
    @Override
    public NetworkCoverageType getNetwork() {
        for (NetworkCoverageType value : NetworkCoverageType.values()) {
            if (value.getValue() == network) {
                return value;
            }
        }
        return NetworkCoverageType.NETWORK_TYPE_UNKNOWN;
    }

    @Override
    public ThroughputSettings getSettings() {
        return settings == null ? null : new ThroughputSettings() {
        };
    }

    @Override
    public long getBytes() {
        return bytes;
    }

    @Override
    public long getAppBytes() {
        return appBytes;
    }

    @Override
    public long getDurationInMillis() {
        return duration;
    }

    /**
     * A stored code that matches no kind reads as Unknown.
     */
    @Override
    public ThroughputType getType() {
        for (ThroughputType value : ThroughputType.values()) {
            if (value.getValue() == type) {
                return value;
            }
        }
        return ThroughputType.Unknown;
    }

    @Override
    public ThroughputSessionStats getSessionStats() {
        return sessionStats == null ? null : (ThroughputSessionStats) GsonFactory.Companion.create(ThroughputSessionStats.class).deserialize(sessionStats);
    }

    @Override
    public String getForegroundPackageName() {
        return foregroundPackageName;
    }

    @Override
    public List<Long> getBytesHistogram() {
        return BytesListJson.PARSER.fromJson(bytesHistogram, BytesListJson.LIST_TYPE);
    }

    /**
     * The settings and session statistics are optional and stored as null when absent.
     */
    @Override
    public void setCustomData(GlobalThroughputSnapshot snapshot) {
        network = snapshot.getNetwork().getValue();
        ThroughputSettings given = snapshot.getSettings();
        settings = given != null ? new Gson().toJson(given, ThroughputSettings.class) : null;
        bytes = snapshot.getBytes();
        appBytes = snapshot.getAppBytes();
        duration = snapshot.getDurationInMillis();
        type = snapshot.getType().getValue();
        ThroughputSessionStats stats = snapshot.getSessionStats();
        sessionStats = stats != null ? stats.toJsonString() : null;
        foregroundPackageName = snapshot.getForegroundPackageName();
        bytesHistogram = BytesListJson.PARSER.toJson(snapshot.getBytesHistogram());
    }
}
