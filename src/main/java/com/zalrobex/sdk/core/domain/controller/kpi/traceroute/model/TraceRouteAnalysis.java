/*
 * Holds six numeric statistics: min, max, standard deviation, average, count and first. Each
 * instance can write itself to JSON and be read back from JSON. The Companion lazily creates one
 * GsonParser for the interface and uses it to deserialize. DefaultImpls uses the same parser to
 * serialize, both for EmptyTraceRouteAnalysis and for the anonymous analysis that TraceRouteResult
 * builds. EmptyTraceRouteAnalysis is a shared singleton that stands in when there is nothing to
 * report.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;


public interface TraceRouteAnalysis {
    Companion COMPANION = Companion.INSTANCE;

    double getMin();

    double getMax();

    double getStdDev();

    double getAverage();

    int getCount();

    double getFirst();

    String toJsonString();

    /**
     * Every getter returns zero, so a caller reading this singleton gets zeros rather than null.
     */
    final class EmptyTraceRouteAnalysis implements TraceRouteAnalysis {
        public static final TraceRouteAnalysis.EmptyTraceRouteAnalysis INSTANCE = new TraceRouteAnalysis.EmptyTraceRouteAnalysis();

        private EmptyTraceRouteAnalysis() {}

        @Override
        public double getMin() {
            return 0.0;
        }

        @Override
        public double getMax() {
            return 0.0;
        }

        @Override
        public double getStdDev() {
            return 0.0;
        }

        @Override
        public double getAverage() {
            return 0.0;
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public double getFirst() {
            return 0.0;
        }

        @Override
        public String toJsonString() {
            return TraceRouteAnalysis.DefaultImpls.toJsonString(this);
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * TraceRouteAnalysisGsonProvider runs only on the first getValue; after that every caller
         * shares the one parser.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(TraceRouteAnalysisGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteAnalysis>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        /**
         * Static bridge that lets DefaultImpls reach the private parser getter.
         */
        public static final GsonParser accessGsonParser(Companion companion) {
            return companion.getGsonParser();
        }

        /**
         * A null string returns null. Any other string is parsed and the result is cast to
         * TraceRouteAnalysis.
         */
        public final TraceRouteAnalysis toTraceRouteAnalysis(String s) {
            if (s == null) {
                return null;
            }
            return (TraceRouteAnalysis) INSTANCE.getGsonParser().deserialize(s);
        }
    }

    abstract class DefaultImpls {
        /**
         * Serializes with the same parser the Companion uses to deserialize.
         */
        public static String toJsonString(TraceRouteAnalysis analysis) {
            return Companion.accessGsonParser(TraceRouteAnalysis.COMPANION).serialize(analysis);
        }
    }
}
