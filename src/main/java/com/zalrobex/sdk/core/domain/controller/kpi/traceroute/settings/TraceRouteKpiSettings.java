/*
 * Holds traceroute KPI settings: an enabled flag, an auto-start flag, a maximum hop count and a
 * list of hosts. The settings can be read from a JSON string. The Companion lazily creates one
 * GsonParser for the interface and uses it only to deserialize; this interface declares no
 * toJsonString. EmptyTraceRouteKpiSettings is the fallback that
 * TraceRouteSettings.EmptyTraceRouteSettings hands out.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;


public interface TraceRouteKpiSettings {
    Companion COMPANION = Companion.INSTANCE;

    boolean isEnabled();

    int getMaxHops();

    List getHosts();

    boolean isAutoStart();

    /**
     * Single shared instance. It is disabled, has auto start on, allows 20 maximum hops and has
     * an empty string as its only host. EmptyTraceRouteSettings returns it.
     */
    final class EmptyTraceRouteKpiSettings implements TraceRouteKpiSettings {
        public static final TraceRouteKpiSettings.EmptyTraceRouteKpiSettings INSTANCE = new TraceRouteKpiSettings.EmptyTraceRouteKpiSettings();

        private EmptyTraceRouteKpiSettings() {}

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isAutoStart() {
            return true;
        }

        @Override
        public int getMaxHops() {
            return 20;
        }

        @Override
        public List getHosts() {
            // A one-element list, so the random pick in
            // TraceRouteSettings.DefaultImpls.getDestination always returns this element and never
            // fails on an empty list.
            return CollectionsKt.listOf("");
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * TraceRouteKpiSettingsGsonProvider runs on the first getValue only, and later calls reuse
         * the same parser.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(TraceRouteKpiSettingsGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteKpiSettings>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        /**
         * A null string returns null. Otherwise the parser's result is cast to
         * TraceRouteKpiSettings.
         */
        public final TraceRouteKpiSettings toTraceRouteKpiSettings(String s) {
            if (s == null) {
                return null;
            }
            return (TraceRouteKpiSettings) INSTANCE.getGsonParser().deserialize(s);
        }
    }
}
