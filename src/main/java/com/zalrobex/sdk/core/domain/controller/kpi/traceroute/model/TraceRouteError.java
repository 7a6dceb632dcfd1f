/*
 * Holds an integer code and a message, and can write itself to JSON and be read back. The
 * Companion lazily creates one GsonParser for the interface and uses it to turn a string into an
 * instance. DefaultImpls serializes with that same parser. EmptyTraceRouteError is a shared
 * singleton with code 0 and a zero-length message.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;


public interface TraceRouteError {
    Companion COMPANION = Companion.INSTANCE;

    int getCode();

    String getMessage();

    String toJsonString();

    /**
     * Singleton used where an error value is needed but there is none. Its JSON goes through the
     * shared parser like any other error.
     */
    final class EmptyTraceRouteError implements TraceRouteError {
        public static final TraceRouteError.EmptyTraceRouteError INSTANCE = new TraceRouteError.EmptyTraceRouteError();

        private EmptyTraceRouteError() {}

        @Override
        public int getCode() {
            return 0;
        }

        @Override
        public String getMessage() {
            return "";
        }

        @Override
        public String toJsonString() {
            return TraceRouteError.DefaultImpls.toJsonString(this);
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * TraceRouteErrorGsonProvider runs only on the first getValue, and the resulting parser is
         * reused afterwards.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(TraceRouteErrorGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteError>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        public static final GsonParser accessGsonParser(Companion companion) {
            return companion.getGsonParser();
        }

        /**
         * A null string returns null. Otherwise the parser's result is cast to TraceRouteError.
         */
        public final TraceRouteError toTraceRouteError(String s) {
            if (s == null) {
                return null;
            }
            return (TraceRouteError) INSTANCE.getGsonParser().deserialize(s);
        }
    }

    abstract class DefaultImpls {
        /**
         * Default body for toJsonString, shared by EmptyTraceRouteError and any implementation
         * that delegates here.
         */
        public static String toJsonString(TraceRouteError error) {
            return Companion.accessGsonParser(TraceRouteError.COMPANION).serialize(error);
        }
    }
}
