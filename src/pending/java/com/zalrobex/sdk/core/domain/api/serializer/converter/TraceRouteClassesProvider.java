package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class TraceRouteClassesProvider extends h34 implements l43 {
    public static final TraceRouteClassesProvider INSTANCE = new TraceRouteClassesProvider();

    public TraceRouteClassesProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Exactly the five target types that serializeTraceRoute passes to C, covering both the
        // required params and the three optional objects.
        Class<?>[] extraClasses1 = {TraceRouteParams.class, TraceRouteResult.class, TraceRouteError.class, TraceRouteAnalysis.class, OpinionScore.class};
        return GsonFactory.Companion.create(t01.o(extraClasses1));
    }
}
