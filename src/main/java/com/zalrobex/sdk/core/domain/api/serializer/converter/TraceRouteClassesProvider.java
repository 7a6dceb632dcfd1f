/*
 * Provides the Gson that TraceRouteSyncableSerializer uses for nested traceroute objects. It is a
 * stateless Function0 singleton given to LazyKt.lazy. invoke runs on the first use of that Lazy,
 * and its result is kept for later calls.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;

final class TraceRouteClassesProvider extends Lambda implements Function0 {
    /**
     * Shared instance with no fields of its own.
     */
    public static final TraceRouteClassesProvider INSTANCE = new TraceRouteClassesProvider();

    public TraceRouteClassesProvider() {
        // The arity of 0 matches Function0.
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Exactly the five target types that serializeTraceRoute passes to toJsonTree, covering both the
        // required params and the three optional objects.
        Class<?>[] extraClasses1 = {TraceRouteParams.class, TraceRouteResult.class, TraceRouteError.class, TraceRouteAnalysis.class, OpinionScore.class};
        // GsonFactory builds the instance from this list, and getSerializer returns it for every
        // nested traceroute write.
        return GsonFactory.Companion.create(CollectionsKt.listOf(extraClasses1));
    }
}
