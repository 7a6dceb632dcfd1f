package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.h34;
import unnamed.l43;

/**
 * Supplies the parser that the TraceRouteKpiSettings Companion gets through gsonParserLazy.
 */
final class TraceRouteKpiSettingsGsonProvider extends h34 implements l43 {
    public static final TraceRouteKpiSettingsGsonProvider INSTANCE = new TraceRouteKpiSettingsGsonProvider();

    public TraceRouteKpiSettingsGsonProvider() {
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(TraceRouteKpiSettings.class);
    }
}
