package com.zalrobex.sdk.core.domain.controller.data.wifi.scan;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Handed to LazyKt.lazy in ScanWifiData.Companion. invoke returns the GsonParser that GsonFactory builds
 * for ScanWifiData.
 */
final class ScanWifiDataDbProvider extends Lambda implements Function0 {
    public static final ScanWifiDataDbProvider INSTANCE = new ScanWifiDataDbProvider();

    public ScanWifiDataDbProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(ScanWifiData.class);
    }
}
