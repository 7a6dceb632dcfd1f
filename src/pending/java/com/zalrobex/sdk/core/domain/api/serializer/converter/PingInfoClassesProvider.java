package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingConfig;
import com.zalrobex.weplansdk.PingMetrics;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class PingInfoClassesProvider extends h34 implements l43 {
    public static final PingInfoClassesProvider INSTANCE = new PingInfoClassesProvider();

    public PingInfoClassesProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Covers every target type serializePingInfo passes to C; IpCapabilities is listed too,
        // though it is not passed there directly.
        Class<?>[] extraClasses1 = {PingMetrics.class, PingConfig.class, CellData.class, IpCapabilities.class, OpinionScore.class};
        return GsonFactory.Companion.create(t01.o(extraClasses1));
    }
}
