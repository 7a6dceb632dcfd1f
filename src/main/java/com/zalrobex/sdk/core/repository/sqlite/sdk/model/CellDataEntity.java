package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CellDataSnapshot;
import com.zalrobex.weplansdk.CellDataSyncable;
import com.zalrobex.weplansdk.CellEnvironment;

import java.util.Collections;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Written here from its callers (SqlCellDataDataSource, CellDataSyncableSerializer through
 * CellDataSyncable, SdkTable, the cell data columns of WeplanSdkDatabaseChange and DatabaseMigration):
 * row of cell_data, one per subscription, aggregation period, granularity and cell key, with the
 * event's columns (EventSyncableEntity) and the snapshot's counters. Column names are the migrations'
 * and the older row reader's (StatsRowMapper); "key" and "limited_coverage_primary_cell" are the
 * store's and the migrations'. Of the limited coverage environment only its primary cell is kept,
 * the one the serializer writes.
 */
@DatabaseTable(tableName = "cell_data")
public final class CellDataEntity extends EventSyncableEntity<CellDataSnapshot> implements CellDataSyncable {

    @DatabaseField(columnName = "aggregation_timestamp")
    private long aggregationTimestamp;

    @DatabaseField(columnName = "granularity")
    private int granularity;

    @DatabaseField(columnName = "key")
    private String key;

    @DatabaseField(columnName = "first_timestamp")
    private long firstTimestamp;

    @DatabaseField(columnName = "duration")
    private long duration;

    @DatabaseField(columnName = "bytes_in")
    private long bytesIn;

    @DatabaseField(columnName = "bytes_out")
    private long bytesOut;

    @DatabaseField(columnName = "app_bytes_in")
    private long appBytesIn;

    @DatabaseField(columnName = "app_bytes_out")
    private long appBytesOut;

    @DatabaseField(columnName = "reconnection")
    private int reconnection;

    @DatabaseField(columnName = "app_foreground_duration")
    private long appForegroundDuration;

    @DatabaseField(columnName = "app_launches")
    private int appLaunches;

    @DatabaseField(columnName = "idle_state_light")
    private long idleStateLight;

    @DatabaseField(columnName = "idle_state_deep")
    private long idleStateDeep;

    @DatabaseField(columnName = "da_in_millis")
    private long dataActivityIn;

    @DatabaseField(columnName = "da_out_millis")
    private long dataActivityOut;

    @DatabaseField(columnName = "da_inout_millis")
    private long dataActivityInOut;

    @DatabaseField(columnName = "da_none_millis")
    private long dataActivityNone;

    @DatabaseField(columnName = "da_dormant_millis")
    private long dataActivityDormant;

    @DatabaseField(columnName = "element_id_count")
    private int elementIdCount;

    @DatabaseField(columnName = "cell_dbm_range_start")
    private int cellDbmRangeStart;

    @DatabaseField(columnName = "cell_dbm_range_end")
    private int cellDbmRangeEnd;

    /** Both null where no Wi-Fi range was seen. */
    @DatabaseField(columnName = "wifi_rssi_range_start")
    private Integer wifiRssiRangeStart;

    @DatabaseField(columnName = "wifi_rssi_range_end")
    private Integer wifiRssiRangeEnd;

    @DatabaseField(columnName = "latest_coverage_on_cell")
    private boolean latestCoverageOnCell;

    @DatabaseField(columnName = "limited_coverage_primary_cell")
    private String limitedCoveragePrimaryCell;

    /** The period the row aggregates: its start and its granularity in minutes. */
    public void setAggregationInfo(WeplanDate date, int granularity) {
        this.aggregationTimestamp = date.getMillis();
        this.granularity = granularity;
    }

    @Override
    public void setCustomData(CellDataSnapshot data) {
        key = data.getKey();
        firstTimestamp = data.getDate().getMillis();
        duration = data.getDurationInMillis();
        bytesIn = data.getBytesIn();
        bytesOut = data.getBytesOut();
        appBytesIn = data.getAppBytesIn();
        appBytesOut = data.getAppBytesOut();
        reconnection = data.getCellReconnectionCounter();
        appForegroundDuration = data.getAppHostForegroundDurationInMillis();
        appLaunches = data.getAppHostLaunches();
        idleStateLight = data.getIdleStateLightDurationMillis();
        idleStateDeep = data.getIdleStateDeepDurationMillis();
        dataActivityIn = data.getDurationDataActivityInMillis();
        dataActivityOut = data.getDurationDataActivityOutMillis();
        dataActivityInOut = data.getDurationDataActivityInOutMillis();
        dataActivityNone = data.getDurationDataActivityNoneMillis();
        dataActivityDormant = data.getDurationDataActivityDormantMillis();
        elementIdCount = data.getMediaPlayerIdCount();
        cellDbmRangeStart = data.getCellDbmRange().getFirst();
        cellDbmRangeEnd = data.getCellDbmRange().getLast();
        IntRange wifiRange = data.getWifiRssiRange();
        wifiRssiRangeStart = wifiRange != null ? wifiRange.getFirst() : null;
        wifiRssiRangeEnd = wifiRange != null ? wifiRange.getLast() : null;
        latestCoverageOnCell = data.isLatestCoverageOnCell();
        CellEnvironment limited = data.getLimitedCellEnvironment();
        limitedCoveragePrimaryCell = limited != null ? limited.getPrimaryCell().serialize() : null;
    }

    @Override
    public WeplanDate getCreationDate() {
        return new WeplanDate(firstTimestamp, getDate().getTimezone());
    }

    @Override
    public WeplanDate getAggregationDate() {
        return new WeplanDate(aggregationTimestamp, getDate().getTimezone());
    }

    @Override
    public int getGranularityInMinutes() {
        return granularity;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public long getDurationInMillis() {
        return duration;
    }

    @Override
    public long getBytesIn() {
        return bytesIn;
    }

    @Override
    public long getBytesOut() {
        return bytesOut;
    }

    @Override
    public long getAppBytesIn() {
        return appBytesIn;
    }

    @Override
    public long getAppBytesOut() {
        return appBytesOut;
    }

    @Override
    public int getCellReconnectionCounter() {
        return reconnection;
    }

    @Override
    public long getAppHostForegroundDurationInMillis() {
        return appForegroundDuration;
    }

    @Override
    public int getAppHostLaunches() {
        return appLaunches;
    }

    @Override
    public long getIdleStateLightDurationMillis() {
        return idleStateLight;
    }

    @Override
    public long getIdleStateDeepDurationMillis() {
        return idleStateDeep;
    }

    @Override
    public long getDurationDataActivityInMillis() {
        return dataActivityIn;
    }

    @Override
    public long getDurationDataActivityOutMillis() {
        return dataActivityOut;
    }

    @Override
    public long getDurationDataActivityInOutMillis() {
        return dataActivityInOut;
    }

    @Override
    public long getDurationDataActivityNoneMillis() {
        return dataActivityNone;
    }

    @Override
    public long getDurationDataActivityDormantMillis() {
        return dataActivityDormant;
    }

    @Override
    public int getMediaPlayerIdCount() {
        return elementIdCount;
    }

    @Override
    public IntRange getWifiRssiRange() {
        return wifiRssiRangeStart != null && wifiRssiRangeEnd != null ? new IntRange(wifiRssiRangeStart, wifiRssiRangeEnd) : null;
    }

    @Override
    public IntRange getCellDbmRange() {
        return new IntRange(cellDbmRangeStart, cellDbmRangeEnd);
    }

    @Override
    public boolean isLatestCoverageOnCell() {
        return latestCoverageOnCell;
    }

    /** The limited coverage cell as the environment's primary cell; null where none was kept. */
    @Override
    public CellEnvironment getLimitedCellEnvironment() {
        Cell primary = Cell.Companion.fromJson(limitedCoveragePrimaryCell);
        if (primary == null) {
            return null;
        }
        return new CellEnvironment() {
            @Override
            public Cell getPrimaryCell() {
                return primary;
            }

            @Override
            public Cell getPrimaryFallbackCell() {
                return null;
            }

            @Override
            public List<Cell> getSecondaryCellList() {
                return Collections.emptyList();
            }

            @Override
            public List<Cell> getNeighbourCellList() {
                return Collections.emptyList();
            }

            @Override
            public String toJsonString() {
                return CellEnvironment.DefaultImpls.toJsonString(this);
            }
        };
    }
}
