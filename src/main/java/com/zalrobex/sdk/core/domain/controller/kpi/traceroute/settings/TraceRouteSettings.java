/*
 * Combines traceroute KPI settings, traceroute params and a destination host, and writes the whole
 * set to JSON. The destination is not stored. DefaultImpls picks it at random from the KPI
 * settings' hosts on every call. The Companion lazily creates one GsonParser for the interface,
 * but it offers no parsing method, so here the parser only serializes. EmptyTraceRouteSettings
 * composes the empty KPI settings and the empty params singletons.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.random.Random;

public interface TraceRouteSettings {
    Companion COMPANION = Companion.INSTANCE;

    TraceRouteKpiSettings getKpiSettings();

    String getDestination();

    TraceRouteParams getParams();

    String toJsonString();

    /**
     * Because its KPI settings hold exactly one host, getDestination on this singleton always
     * returns that host.
     */
    final class EmptyTraceRouteSettings implements TraceRouteSettings {
        public static final TraceRouteSettings.EmptyTraceRouteSettings INSTANCE = new TraceRouteSettings.EmptyTraceRouteSettings();

        private EmptyTraceRouteSettings() {}

        @Override
        public TraceRouteKpiSettings getKpiSettings() {
            return TraceRouteKpiSettings.EmptyTraceRouteKpiSettings.INSTANCE;
        }

        @Override
        public String getDestination() {
            // Delegates to DefaultImpls, so the destination comes from getKpiSettings().getHosts()
            // rather than from a stored field.
            return TraceRouteSettings.DefaultImpls.getDestination(this);
        }

        @Override
        public TraceRouteParams getParams() {
            return TraceRouteParams.EmptyTraceRouteParams.INSTANCE;
        }

        @Override
        public String toJsonString() {
            return TraceRouteSettings.DefaultImpls.toJsonString(this);
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * TraceRouteSettingsGsonProvider runs on the first getValue only, and later calls reuse
         * the same parser.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(TraceRouteSettingsGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteSettings>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        /**
         * Static bridge that DefaultImpls.toJsonString uses to reach the private parser getter.
         */
        public static final GsonParser accessGsonParser(Companion companion) {
            return companion.getGsonParser();
        }
    }

    abstract class DefaultImpls {
        /**
         * Derived on every call from getKpiSettings().getHosts(), so changing the hosts changes
         * the destination: one of the hosts, picked at random.
         */
        public static String getDestination(TraceRouteSettings settings) {
            // Kotlin's random throws NoSuchElementException when the host list is empty. With
            // several hosts, two calls can return different destinations.
            return (String) CollectionsKt.random(settings.getKpiSettings().getHosts(), Random.Default);
        }

        public static String toJsonString(TraceRouteSettings settings) {
            // Serializes the whole settings object with the lazily created parser for this
            // interface.
            return Companion.accessGsonParser(TraceRouteSettings.COMPANION).serialize(settings);
        }
    }
}
