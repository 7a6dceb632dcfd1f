/*
 * Zero-argument function that builds the GsonParser for TraceRouteError through GsonFactory. The
 * Companion's lazy wrapper calls invoke once, on first use.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class TraceRouteErrorGsonProvider extends Lambda implements Function0 {
    public static final TraceRouteErrorGsonProvider INSTANCE = new TraceRouteErrorGsonProvider();

    public TraceRouteErrorGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TraceRouteError.class);
    }
}
