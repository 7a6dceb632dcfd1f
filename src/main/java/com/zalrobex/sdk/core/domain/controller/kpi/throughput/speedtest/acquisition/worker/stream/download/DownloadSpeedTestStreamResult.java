/*
 * Speed-test result for a download stream, exposing its samples and a JSON form. The Companion
 * lazily builds one GsonParser through DownloadSpeedTestStreamResultDbProvider on first use.
 * fromJson returns null for null input and otherwise casts the parsed value.
 * DownloadSpeedTestStreamResultHelper.toJson serializes through the same parser by way of
 * accessDb.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.SpeedTestResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface DownloadSpeedTestStreamResult extends SpeedTestResult {
    public static final Companion instance = Companion.instance;

    public static final class Companion {
        static final Companion instance = new Companion();
        private static final Lazy db$delegate = LazyKt.lazy(DownloadSpeedTestStreamResultDbProvider.instance);
        private static final TypeToken listType = new TypeToken<List<? extends DownloadSpeedTestStreamResult>>() {
        };

        private Companion() {
        }

        private final GsonParser getDb() {
            return (GsonParser) db$delegate.getValue();
        }

        public static final GsonParser accessDb(Companion companion) {
            return companion.getDb();
        }

        public final DownloadSpeedTestStreamResult fromJson(String jsonStreamResult) {
            if (jsonStreamResult == null) {
                return null;
            }
            return (DownloadSpeedTestStreamResult) getDb().deserialize(jsonStreamResult);
        }
    }

    public static abstract class DownloadSpeedTestStreamResultHelper {
        public static String toJson(DownloadSpeedTestStreamResult downloadSpeedTestStreamResult) {
            return Companion.accessDb(DownloadSpeedTestStreamResult.instance).serialize(downloadSpeedTestStreamResult);
        }
    }

    /**
     * Raw list; this signature does not fix the element type of the samples.
     */
    List getSamples();

    String toJsonString();
}
