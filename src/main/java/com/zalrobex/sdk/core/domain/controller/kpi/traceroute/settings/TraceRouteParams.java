/*
 * Holds four integer traceroute parameters: retries, packet size, timeout and probe count. The
 * parameters convert to and from JSON. The Companion lazily creates one GsonParser for the
 * interface and uses it to deserialize, and DefaultImpls serializes with the same parser.
 * EmptyTraceRouteParams is a shared singleton with fixed values, and
 * TraceRouteSettings.EmptyTraceRouteSettings returns it as its params.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;


public interface TraceRouteParams {
    Companion COMPANION = Companion.INSTANCE;

    int getRetries();

    int getPacketSize();

    int getTimeout();

    int getProbes();

    String toJsonString();

    /**
     * Fixed values: retries 5, packet size 32, timeout 60 and probes 3. Code that reads params
     * from the empty settings gets exactly these numbers.
     */
    final class EmptyTraceRouteParams implements TraceRouteParams {
        public static final TraceRouteParams.EmptyTraceRouteParams INSTANCE = new TraceRouteParams.EmptyTraceRouteParams();

        private EmptyTraceRouteParams() {}

        @Override
        public int getRetries() {
            return 5;
        }

        @Override
        public int getPacketSize() {
            return 32;
        }

        @Override
        public int getTimeout() {
            return 60;
        }

        @Override
        public int getProbes() {
            return 3;
        }

        @Override
        public String toJsonString() {
            return TraceRouteParams.DefaultImpls.toJsonString(this);
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * TraceRouteParamsGsonProvider runs only on the first getValue, and after that the one
         * parser is shared.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(TraceRouteParamsGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteParams>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        /**
         * Static bridge that DefaultImpls uses to reach the private parser getter.
         */
        public static final GsonParser accessGsonParser(Companion companion) {
            return companion.getGsonParser();
        }

        /**
         * A null string returns null. Any other string is parsed and cast to TraceRouteParams.
         */
        public final TraceRouteParams toTraceRouteParams(String s) {
            if (s == null) {
                return null;
            }
            return (TraceRouteParams) INSTANCE.getGsonParser().deserialize(s);
        }
    }

    abstract class DefaultImpls {
        public static String toJsonString(TraceRouteParams params) {
            // Serializes with the same parser that toTraceRouteParams reads with.
            return Companion.accessGsonParser(TraceRouteParams.COMPANION).serialize(params);
        }
    }
}
