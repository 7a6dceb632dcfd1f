package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.weplansdk.BatteryInfo;
import com.zalrobex.weplansdk.IndoorDataSyncable;
import com.zalrobex.weplansdk.IndoorSnapshot;
import com.zalrobex.weplansdk.ScreenUsageInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.NetworkCoverageType;
import unnamed.RingerMode;

/**
 * Written here from its callers (IndoorEntityFactory, SyncableEventDataSource.Indoor, SdkTable, the
 * indoor columns of WeplanSdkDatabaseChange and DatabaseMigration, IndoorDataSyncableSerializer through
 * IndoorDataSyncable): row of pos, the event's columns (EventSyncableEntity) and the reading's own,
 * named as the older rows' reader (StatsRowMapper) names them ("network", "battery", "ringer_mode",
 * "scan_wifi", "sensor_status_list"). Its screen usage's column is "screen_usage" (named here: the
 * reader's "screen" is the event's screen state). Battery and screen usage have no member in any file:
 * their JSON is kept and reads back as a value with none.
 */
@DatabaseTable(tableName = "pos")
public final class IndoorEntity extends EventSyncableEntity<IndoorSnapshot> implements IndoorDataSyncable {

    @DatabaseField(columnName = "network")
    private int network = NetworkCoverageType.NETWORK_TYPE_UNKNOWN.getValue();

    @DatabaseField(columnName = "battery")
    private String battery;

    @DatabaseField(columnName = "screen_usage")
    private String screenUsage;

    @DatabaseField(columnName = "ringer_mode")
    private int ringerMode = RingerMode.Unknown.getValue();

    @DatabaseField(columnName = "scan_wifi")
    private String scanWifi;

    @DatabaseField(columnName = "sensor_status_list")
    private String sensorStatus;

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
    public BatteryInfo getBatteryInfo() {
        return battery == null ? null : new BatteryInfo() {
        };
    }

    @Override
    public ScreenUsageInfo getScreenUsageInfo() {
        return screenUsage == null ? null : new ScreenUsageInfo() {
        };
    }

    /**
     * A stored code that matches no mode reads as Unknown, as in the older rows' reader.
     */
    @Override
    public RingerMode getRingerMode() {
        for (RingerMode value : RingerMode.values()) {
            if (value.getValue() == ringerMode) {
                return value;
            }
        }
        return RingerMode.Unknown;
    }

    @Override
    public List<ScanWifiData> getScanWifiList() {
        return ScanWifiData.COMPANION.fromJson(scanWifi);
    }

    @Override
    public Set<SensorEventInfo> getCurrentSensorStatus() {
        return new LinkedHashSet<SensorEventInfo>(SensorEventInfo.COMPANION.fromJson(sensorStatus));
    }

    /**
     * Battery and screen usage are optional and stored as null when absent.
     */
    @Override
    public void setCustomData(IndoorSnapshot snapshot) {
        network = snapshot.getNetwork().getValue();
        BatteryInfo batteryInfo = snapshot.getBatteryInfo();
        battery = batteryInfo != null ? new Gson().toJson(batteryInfo, BatteryInfo.class) : null;
        ScreenUsageInfo screenUsageInfo = snapshot.getScreenUsageInfo();
        screenUsage = screenUsageInfo != null ? new Gson().toJson(screenUsageInfo, ScreenUsageInfo.class) : null;
        ringerMode = snapshot.getRingerMode().getValue();
        scanWifi = ScanWifiData.COMPANION.toJson(snapshot.getScanWifiList());
        sensorStatus = SensorEventInfo.COMPANION.toJson(new ArrayList<SensorEventInfo>(snapshot.getCurrentSensorStatus()));
    }
}
