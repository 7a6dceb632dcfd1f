package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.b64;
import unnamed.r54;
import unnamed.s01;

/**
 * Trace route KPI configuration. Its Companion only reads from JSON and has no toJsonString.
 */
public interface TraceRouteKpiSettings {
    Companion COMPANION = Companion.INSTANCE;

    boolean isEnabled();

    int getMaxHops();

    List getHosts();

    boolean isAutoStart();

    /**
     * Single shared instance. It is disabled, has auto start on, allows 20 maximum hops and takes
     * its hosts from s01.e. EmptyTraceRouteSettings returns it.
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
            return s01.e("");
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private static final r54 gsonParserLazy = b64.a(TraceRouteKpiSettingsGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteKpiSettings>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        /**
         * A null string gives null rather than an exception. The cast fails if the parser returns
         * another type.
         */
        public final TraceRouteKpiSettings toTraceRouteKpiSettings(String s) {
            if (s == null) {
                return null;
            }
            return (TraceRouteKpiSettings) INSTANCE.getGsonParser().fromJson(s);
        }
    }
}
