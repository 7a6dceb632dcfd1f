package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;

import java.util.List;

import unnamed.ActivityType;

/**
 * One Wi-Fi scan as the SDK stores it (SqlWifiScanSnapshotDataSource) and syncs it: the networks
 * seen, the Wi-Fi network in use (null when none), where, the device's mobility then and how many
 * networks the scan found.
 */
public interface WifiScanSnapshot extends Snapshot {
    List<ScanWifiData> getScanWifiList();

    IpCapabilities getWifiData();

    LocationReadable getLocation();

    ActivityType getMobilityStatus();

    int getTotalWifiCount();
}
