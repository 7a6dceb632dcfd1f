package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.weplansdk.IndoorKpiBase;

import unnamed.h34;
import unnamed.l43;
import unnamed.ry3;
import unnamed.zx3;

/**
 * Reads "wifiScanBanTime" as a long. A missing key or a null value falls back to
 * IndoorKpiBase.Default's scan ban time.
 */
final class WifiScanBanTimeReader extends h34 implements l43 {

    final ry3 json;

    public WifiScanBanTimeReader(ry3 json) {
        super(0);
        this.json = json;
    }

    @Override
    public final Long invoke() {
        zx3 element = this.json.E("wifiScanBanTime");
        Long l = null;
        if (element != null) {
            l = element.o();
        }
        return l == null ? IndoorKpiBase.Default.INSTANCE.getScanBanTime() : l.longValue();
    }
}
