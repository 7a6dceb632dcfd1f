package com.zalrobex.sdk.core.domain.api.serializer.converter;

import kotlin.comparisons.ComparisonsKt;

import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;

import java.util.Comparator;

/**
 * Orders Wi-Fi scan entries by timestamp alone, so no other field affects the order. A
 * non-ScanWifiData argument throws ClassCastException.
 */
public final class WifiScanComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ScanWifiData) obj).getTimestamp(), ((ScanWifiData) obj2).getTimestamp());
    }
}
