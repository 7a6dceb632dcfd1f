/*
 * Zero-argument function that builds the GsonParser for TraceRouteSettings through GsonFactory.
 * The Companion's lazy wrapper calls invoke once, on the first serialization.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;


final class TraceRouteSettingsGsonProvider extends Lambda implements Function0 {
    public static final TraceRouteSettingsGsonProvider INSTANCE = new TraceRouteSettingsGsonProvider();

    public TraceRouteSettingsGsonProvider() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Companion.create(TraceRouteSettings.class);
    }
}
