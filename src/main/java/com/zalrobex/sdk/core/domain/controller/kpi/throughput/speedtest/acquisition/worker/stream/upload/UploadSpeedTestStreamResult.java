/*
 * Models a speed test result that holds a list of results and can write itself to JSON. The
 * Companion keeps one GsonParser, which UploadSpeedTestStreamResultGsonProvider creates the first
 * time it is needed. The Companion uses that parser to read a JSON string back into an instance,
 * and DefaultImpls uses the same parser to serialize, so reading and writing share one
 * configuration.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.SpeedTestResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface UploadSpeedTestStreamResult extends SpeedTestResult {
    Companion COMPANION = Companion.INSTANCE;

    List getResults();

    String toJsonString();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Kotlin's lazy calls the provider on the first getValue and returns that same parser on
         * every later call.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(UploadSpeedTestStreamResultGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends UploadSpeedTestStreamResult>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        public static final GsonParser accessGsonParser(Companion companion) {
            return companion.getGsonParser();
        }

        /**
         * A null string returns null without touching the parser. Any other string is parsed and
         * the result is cast to this interface.
         */
        public final UploadSpeedTestStreamResult toUploadSpeedTestStreamResult(String s) {
            if (s == null) {
                return null;
            }
            return (UploadSpeedTestStreamResult) INSTANCE.getGsonParser().deserialize(s);
        }
    }

    abstract class DefaultImpls {
        /**
         * Default body for toJsonString; it reaches the Companion's private parser through
         * accessGsonParser.
         */
        public static String toJsonString(UploadSpeedTestStreamResult result) {
            return Companion.accessGsonParser(UploadSpeedTestStreamResult.COMPANION).serialize(result);
        }
    }
}
