/*
 * Zero-argument function that builds the GsonParser for TraceRouteAnalysis through GsonFactory.
 * The TraceRouteAnalysis Companion wraps INSTANCE in Kotlin's lazy, so invoke runs once.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class TraceRouteAnalysisGsonProvider extends Lambda implements Function0 {
    public static final TraceRouteAnalysisGsonProvider INSTANCE = new TraceRouteAnalysisGsonProvider();

    public TraceRouteAnalysisGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TraceRouteAnalysis.class);
    }
}
