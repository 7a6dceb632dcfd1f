package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that the TraceRouteResult Companion gets through gsonParserLazy.
 */
final class TraceRouteResultGsonProvider extends h34 implements l43 {
    public static final TraceRouteResultGsonProvider INSTANCE = new TraceRouteResultGsonProvider();

    public TraceRouteResultGsonProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(TraceRouteResult.class);
    }
}
