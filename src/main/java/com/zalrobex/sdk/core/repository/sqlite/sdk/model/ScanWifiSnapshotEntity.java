package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.SdkEventInfo;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.WifiScanSnapshot;

import java.util.List;

import unnamed.ActivityType;

/**
 * Row of scan_wifi (SdkTable.ScanWifiSnapshot): one Wi-Fi scan. The SIM, SDK and mobility columns
 * are named as the database's migrations add them; the scan list and the location are kept as JSON
 * text in their models' own form.
 */
@DatabaseTable(tableName = "scan_wifi")
public final class ScanWifiSnapshotEntity implements WifiScanSnapshot, SdkEventInfo {

    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "timestamp")
    private long timestamp;

    @DatabaseField(columnName = "timezone")
    private String timezone;

    @DatabaseField(columnName = "subscriptionId")
    private int subscriptionId;

    @DatabaseField(columnName = "data_sim_connection_status")
    private String simConnectionStatus;

    @DatabaseField(columnName = "sdk_version")
    private int sdkVersion = 413;

    @DatabaseField(columnName = "sdk_version_name")
    private String sdkVersionName = "4.16.2";

    @DatabaseField(columnName = "mobility")
    private int mobility = ActivityType.UNKNOWN.code;

    @DatabaseField(columnName = "total_wifi")
    private int totalWifi;

    @DatabaseField(columnName = "scan_wifi_list")
    private String scanWifiList;

    @DatabaseField(columnName = "location")
    private String location;

    /** Not a column: a row read back starts with the default policy. */
    private SerializationPolicy serializationPolicy = SerializationPolicy.Default.INSTANCE;

    /** Fills this row from a scan of the given subscription and gives the row back. */
    public ScanWifiSnapshotEntity invoke(int subscriptionId, WifiScanSnapshot snapshot) {
        this.subscriptionId = subscriptionId;
        WeplanDate date = snapshot.getDate().toLocalDate();
        timestamp = date.getMillis();
        timezone = date.getTimezone();
        simConnectionStatus = snapshot.getSimConnectionStatus().toJsonString();
        mobility = snapshot.getMobilityStatus().code;
        totalWifi = snapshot.getTotalWifiCount();
        scanWifiList = ScanWifiData.COMPANION.toJson(snapshot.getScanWifiList());
        LocationReadable snapshotLocation = snapshot.getLocation();
        location = snapshotLocation == null ? null : LocationReadable.LocationUtils.toJson(snapshotLocation);
        return this;
    }

    public int getId() {
        return id;
    }

    @Override
    public WeplanDate getDate() {
        return new WeplanDate(timestamp, timezone);
    }

    @Override
    public SimConnectionStatus getSimConnectionStatus() {
        SimConnectionStatus status = simConnectionStatus == null ? null : SimConnectionStatus.Companion.fromJson(simConnectionStatus);
        return status != null ? status : SimConnectionStatus.Unknown.INSTANCE;
    }

    @Override
    public int getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public int getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getSdkVersionName() {
        return sdkVersionName;
    }

    @Override
    public SerializationPolicy getSerializationPolicy() {
        return serializationPolicy;
    }

    @Override
    public void setSerializationPolicy(SerializationPolicy serializationPolicy) {
        this.serializationPolicy = serializationPolicy;
    }

    @Override
    public List<ScanWifiData> getScanWifiList() {
        return ScanWifiData.COMPANION.fromJson(scanWifiList);
    }

    @Override
    public LocationReadable getLocation() {
        return LocationReadable.companion.fromJson(location);
    }

    @Override
    public ActivityType getMobilityStatus() {
        ActivityType type = ActivityType.LOOKUP.fromCode(mobility);
        return type != null ? type : ActivityType.UNKNOWN;
    }

    @Override
    public int getTotalWifiCount() {
        return totalWifi;
    }
}
