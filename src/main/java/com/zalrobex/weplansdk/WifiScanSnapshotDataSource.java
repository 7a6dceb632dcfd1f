package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.ScanWifiSnapshotEntity;

import java.util.List;

/**
 * The store of Wi-Fi scans (SqlWifiScanSnapshotDataSource): save, rows of a time span for sync,
 * the newest, and deleting synced rows.
 */
public interface WifiScanSnapshotDataSource {
    void save(WifiScanSnapshot wifiScanSnapshot, LocationCellQuery locationCellQuery);

    List<ScanWifiSnapshotEntity> getData(long from, long to, long limit);

    ScanWifiSnapshotEntity getLast();

    int deleteData(List<ScanWifiSnapshotEntity> list);

    int deleteById(List<Integer> list);
}
