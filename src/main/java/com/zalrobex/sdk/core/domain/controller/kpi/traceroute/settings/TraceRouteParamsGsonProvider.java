/*
 * Zero-argument function that builds the GsonParser for TraceRouteParams through GsonFactory. The
 * Companion wraps INSTANCE in Kotlin's lazy, so invoke runs once.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class TraceRouteParamsGsonProvider extends Lambda implements Function0 {
    public static final TraceRouteParamsGsonProvider INSTANCE = new TraceRouteParamsGsonProvider();

    public TraceRouteParamsGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TraceRouteParams.class);
    }
}
