package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.LocationGroup;
import com.zalrobex.weplansdk.SimConnectionStatus;

import java.util.List;

import unnamed.ActivityType;

/**
 * Row of wifi_group (SdkTable.LocationGroup): one location group. The start, SIM, SDK and mobility
 * columns are named as SqlLocationGroupDataSource and the database's migrations use them (mobility
 * is a text column: the type's name); the location and the Wi-Fi list are kept as JSON text in their
 * models' own form.
 */
@DatabaseTable(tableName = "wifi_group")
public final class LocationGroupEntity implements LocationGroup {

    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "timestamp_start")
    private long timestampStart;

    @DatabaseField(columnName = "timezone")
    private String timezone;

    @DatabaseField(columnName = "timestamp_sample")
    private long timestampSample;

    @DatabaseField(columnName = "timestamp_end")
    private long timestampEnd;

    @DatabaseField(columnName = "duration")
    private long duration;

    @DatabaseField(columnName = "subscription_id")
    private int subscriptionId;

    @DatabaseField(columnName = "data_sim_connection_status")
    private String simConnectionStatus;

    @DatabaseField(columnName = "sdk_version")
    private int sdkVersion = 413;

    @DatabaseField(columnName = "sdk_version_name")
    private String sdkVersionName = "4.16.2";

    @DatabaseField(columnName = "mobility")
    private String mobility;

    @DatabaseField(columnName = "location")
    private String location;

    @DatabaseField(columnName = "event_count")
    private int eventCount;

    @DatabaseField(columnName = "limit_in_meters")
    private int limitInMeters;

    @DatabaseField(columnName = "scan_wifi_list")
    private String scanWifiList;

    /** Fills this row from a group of the given subscription and gives the row back. */
    public LocationGroupEntity invoke(int subscriptionId, LocationGroup group) {
        this.subscriptionId = subscriptionId;
        WeplanDate start = group.getDate().toLocalDate();
        timestampStart = start.getMillis();
        timezone = start.getTimezone();
        timestampSample = group.getDateSample().getMillis();
        timestampEnd = group.getDateEnd().getMillis();
        duration = group.getDurationInMillis();
        simConnectionStatus = group.getSimConnectionStatus().toJsonString();
        mobility = group.getMobilityStatus().name();
        LocationReadable groupLocation = group.getLocation();
        location = groupLocation == null ? null : LocationReadable.LocationUtils.toJson(groupLocation);
        eventCount = group.getEventCount();
        limitInMeters = group.getLimitInMeters();
        scanWifiList = ScanWifiData.COMPANION.toJson(group.getScanWifiList());
        return this;
    }

    public int getId() {
        return id;
    }

    @Override
    public WeplanDate getDate() {
        return new WeplanDate(timestampStart, timezone);
    }

    @Override
    public WeplanDate getDateSample() {
        return new WeplanDate(timestampSample, timezone);
    }

    @Override
    public WeplanDate getDateEnd() {
        return new WeplanDate(timestampEnd, timezone);
    }

    @Override
    public long getDurationInMillis() {
        return duration;
    }

    @Override
    public SimConnectionStatus getSimConnectionStatus() {
        SimConnectionStatus status = simConnectionStatus == null ? null : SimConnectionStatus.Companion.fromJson(simConnectionStatus);
        return status != null ? status : SimConnectionStatus.Unknown.INSTANCE;
    }

    @Override
    public LocationReadable getLocation() {
        return LocationReadable.companion.fromJson(location);
    }

    @Override
    public int getEventCount() {
        return eventCount;
    }

    @Override
    public int getLimitInMeters() {
        return limitInMeters;
    }

    @Override
    public List<ScanWifiData> getScanWifiList() {
        return ScanWifiData.COMPANION.fromJson(scanWifiList);
    }

    @Override
    public ActivityType getMobilityStatus() {
        if (mobility != null) {
            for (ActivityType type : ActivityType.values()) {
                if (type.name().equals(mobility)) {
                    return type;
                }
            }
        }
        return ActivityType.UNKNOWN;
    }
}
