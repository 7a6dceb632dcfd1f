package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that the TraceRouteError Companion gets through gsonParserLazy.
 */
final class TraceRouteErrorGsonProvider extends h34 implements l43 {
    public static final TraceRouteErrorGsonProvider INSTANCE = new TraceRouteErrorGsonProvider();

    public TraceRouteErrorGsonProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(TraceRouteError.class);
    }
}
