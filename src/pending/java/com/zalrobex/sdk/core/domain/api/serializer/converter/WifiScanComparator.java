package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;

import java.util.Comparator;

import unnamed.u41;

/**
 * Orders Wi-Fi scan entries by timestamp alone, so no other field affects the order. A
 * non-ScanWifiData argument throws ClassCastException.
 */
public final class WifiScanComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return u41.d(((ScanWifiData) obj).getTimestamp(), ((ScanWifiData) obj2).getTimestamp());
    }
}
