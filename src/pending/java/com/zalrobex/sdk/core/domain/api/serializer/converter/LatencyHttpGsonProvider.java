package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.OpinionScore;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class LatencyHttpGsonProvider extends h34 implements l43 {

    public static final LatencyHttpGsonProvider INSTANCE = new LatencyHttpGsonProvider();

    public  LatencyHttpGsonProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Supplies the Gson for nested latency objects. Its class list matches the four types
        // written with it: OpinionScore, LatencyHttpTestPoint, LatencyHttpParams and
        // LatencyHttpInfo.
        return GsonFactory.Factory.create(t01.o(new Class[]{OpinionScore.class, LatencyHttpTestPoint.class, LatencyHttpParams.class, LatencyHttpInfo.class}));
    }
}
