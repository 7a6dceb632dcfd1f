package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;

import java.util.List;
import java.util.Set;

import unnamed.NetworkCoverageType;
import unnamed.RingerMode;

/**
 * Written here from its callers (IndoorDataSyncableSerializer, CustomKpiSerializerProvider): an
 * indoor reading as the sync sends it: the cells and network it was taken on, battery and screen
 * use, ringer mode, the Wi-Fi scans and the sensors' current state.
 */
public interface IndoorDataSyncable extends EventualDatableInfo {
    CellEnvironment getCellEnvironment();

    NetworkCoverageType getNetwork();

    BatteryInfo getBatteryInfo();

    ScreenUsageInfo getScreenUsageInfo();

    RingerMode getRingerMode();

    List<ScanWifiData> getScanWifiList();

    Set<SensorEventInfo> getCurrentSensorStatus();
}
