/*
 * Zero-argument function that builds the GsonParser for TraceRouteKpiSettings through GsonFactory.
 * The Companion's lazy wrapper invokes it once, the first time a string is parsed.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class TraceRouteKpiSettingsGsonProvider extends Lambda implements Function0 {
    public static final TraceRouteKpiSettingsGsonProvider INSTANCE = new TraceRouteKpiSettingsGsonProvider();

    public TraceRouteKpiSettingsGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TraceRouteKpiSettings.class);
    }
}
