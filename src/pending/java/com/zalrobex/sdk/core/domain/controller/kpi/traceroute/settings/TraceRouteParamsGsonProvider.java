package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that the TraceRouteParams Companion gets through gsonParserLazy.
 */
final class TraceRouteParamsGsonProvider extends h34 implements l43 {
    public static final TraceRouteParamsGsonProvider INSTANCE = new TraceRouteParamsGsonProvider();

    public TraceRouteParamsGsonProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(TraceRouteParams.class);
    }
}
