/*
 * Orders Wi-Fi scan records by timestamp, earliest first; IndoorDataSyncableSerializer sorts with
 * it before keeping its first 50 scans.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import kotlin.comparisons.ComparisonsKt;

import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;

import java.util.Comparator;

public final class WifiScanComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ScanWifiData) first).getTimestamp(), ((ScanWifiData) second).getTimestamp());
    }
}
