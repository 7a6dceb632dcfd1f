/*
 * Zero-argument function that builds the GsonParser for TraceRouteResult through GsonFactory. The
 * Companion wraps INSTANCE in Kotlin's lazy, so invoke runs at most once.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class TraceRouteResultGsonProvider extends Lambda implements Function0 {
    public static final TraceRouteResultGsonProvider INSTANCE = new TraceRouteResultGsonProvider();

    public TraceRouteResultGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TraceRouteResult.class);
    }
}
