package com.zalrobex.sdk.core.domain.controller.data.wifi.scan;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Handed to b64.a in ScanWifiData.Companion. invoke returns the GsonParser that GsonFactory builds
 * for ScanWifiData.
 */
final class ScanWifiDataDbProvider extends h34 implements l43 {
    public static final ScanWifiDataDbProvider INSTANCE = new ScanWifiDataDbProvider();

    public ScanWifiDataDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(ScanWifiData.class);
    }
}
