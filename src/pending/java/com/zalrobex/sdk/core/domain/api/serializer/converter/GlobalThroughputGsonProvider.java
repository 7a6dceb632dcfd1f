package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.CellDataInfo;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.ThroughputSessionStats;
import com.zalrobex.weplansdk.ThroughputSettings;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

/**
 * Supplies the Gson for nested throughput objects, built with CellDataInfo, ThroughputSettings and
 * ThroughputSessionStats. A new nested type written with it belongs in this list.
 */
final class GlobalThroughputGsonProvider extends h34 implements l43 {

    public static final GlobalThroughputGsonProvider INSTANCE = new GlobalThroughputGsonProvider();

    public  GlobalThroughputGsonProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        return GsonFactory.Factory.create(t01.o(new Class[]{CellDataInfo.class, ThroughputSettings.class, ThroughputSessionStats.class}));
    }
}
