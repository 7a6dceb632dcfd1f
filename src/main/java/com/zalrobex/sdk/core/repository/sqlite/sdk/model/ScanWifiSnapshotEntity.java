package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.WifiScanSnapshot;

import java.util.List;

import unnamed.ActivityType;

/**
 * Row of scan_wifi (SdkTable.ScanWifiSnapshot): one Wi-Fi scan, with the common columns of
 * SyncableEntity that SqlWifiScanSnapshotDataSource queries (timestamp, _id). The mobility and
 * network count columns are named as the database's migrations add them (mobility is a text column:
 * the type's name, as in wifi_group); the scan list and the
 * location are kept as JSON text in their models' own form.
 */
@DatabaseTable(tableName = "scan_wifi")
public final class ScanWifiSnapshotEntity extends SyncableEntity<WifiScanSnapshot> implements WifiScanSnapshot {

    @DatabaseField(columnName = "mobility")
    private String mobility = ActivityType.UNKNOWN.name();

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
        setCommonInfo(subscriptionId, snapshot);
        setCustomData(snapshot);
        return this;
    }

    @Override
    public void setCustomData(WifiScanSnapshot snapshot) {
        mobility = snapshot.getMobilityStatus().name();
        totalWifi = snapshot.getTotalWifiCount();
        scanWifiList = ScanWifiData.COMPANION.toJson(snapshot.getScanWifiList());
        LocationReadable snapshotLocation = snapshot.getLocation();
        location = snapshotLocation == null ? null : LocationReadable.LocationUtils.toJson(snapshotLocation);
    }

    public int getId() {
        return getRowId();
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

    /** No step of the database gives scan_wifi a Wi-Fi data column, so a stored scan has none. */
    @Override
    public IpCapabilities getWifiData() {
        return null;
    }

    @Override
    public LocationReadable getLocation() {
        return LocationReadable.companion.fromJson(location);
    }

    @Override
    public ActivityType getMobilityStatus() {
        for (ActivityType type : ActivityType.values()) {
            if (type.name().equals(mobility)) {
                return type;
            }
        }
        return ActivityType.UNKNOWN;
    }

    @Override
    public int getTotalWifiCount() {
        return totalWifi;
    }
}
