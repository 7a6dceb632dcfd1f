/*
 * Converts ping samples to JSON and back: latency and jitter as nested objects handled by a Gson
 * from GsonFactory given those two stats classes, and count, success and exit code as ints.
 * JsonSpeedTestPingResult parses everything in its constructor. serialize leaves out latency and
 * jitter when no ping succeeded, and leaves out the exit code when it has no numeric code. The
 * reader fills those gaps with PingStats Default instances and UnknownExitCode, so such samples
 * read back with default values.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.collections.CollectionsKt;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics.PingStats;
import com.zalrobex.weplansdk.PingSample;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpeedTestPingResultSerializer implements ItemSerializer<PingSample> {

    public static final class JsonSpeedTestPingResult implements PingSample {

        private final PingStats.Latency latency;
        private final PingStats.Jitter jitter;
        private final int count;
        private final int success;
        private final PingExitCode exitValue;

        public JsonSpeedTestPingResult(JsonObject json) {
            PingStats.Latency tmpLatency = null;
            JsonElement latencyJson = json.get("latency");
            if (latencyJson != null) {
                tmpLatency = (PingStats.Latency) Companion.getGson().fromJson(latencyJson, PingStats.Latency.class);
            }

            // An absent key, or Gson returning null for the element, gives
            // PingStats.Latency.Default.INSTANCE; jitter below follows the same rule.
            this.latency = tmpLatency == null ? PingStats.Latency.Default.INSTANCE : tmpLatency;

            PingStats.Jitter tmpJitter = null;
            JsonElement jitterJson = json.get("jitter");
            if (jitterJson != null) {
                tmpJitter = (PingStats.Jitter) Companion.getGson().fromJson(jitterJson, PingStats.Jitter.class);
            }

            this.jitter = tmpJitter == null ? PingStats.Jitter.Default.INSTANCE : tmpJitter;

            // count and success are required: an absent key makes json.get return null and the
            // constructor throw NullPointerException.
            this.count = json.get("count").getAsInt();
            this.success = json.get("success").getAsInt();

            PingExitCode tmpExitValue = null;
            JsonElement exitValueJson = json.get("exitValue");
            if (exitValueJson != null) {
                tmpExitValue = PingExitCode.Companion.fromValue(exitValueJson.getAsInt());
            }

            // Used when the key is absent or when fromValue returns null for the stored code.
            this.exitValue = tmpExitValue == null ? PingExitCode.UnknownExitCode.INSTANCE : tmpExitValue;
        }

        @Override
        public PingExitCode getExitCode() {
            return exitValue;
        }

        @Override
        public PingStats.Jitter getJitter() {
            return jitter;
        }

        @Override
        public PingStats.Latency getLatency() {
            return latency;
        }

        @Override
        public int getSuccessCount() {
            return success;
        }

        @Override
        public int getCount() {
            return count;
        }
    }

    @Override
    public PingSample deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // Non-object elements fail this cast, and a missing count or success fails inside the
        // constructor, so these errors surface here rather than at a getter.
        return new JsonSpeedTestPingResult((JsonObject) json);
    }

    @Override
    public JsonElement serialize(PingSample src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject json = new JsonObject();

        // Example: count 4 and success 0 give {"count":4,"success":0}, plus exitValue if present,
        // with no latency or jitter keys.
        if (src.getSuccessCount() > 0) {
            json.add("latency", Companion.getGson().toJsonTree(src.getLatency(), PingStats.Latency.class));
            json.add("jitter", Companion.getGson().toJsonTree(src.getJitter(), PingStats.Jitter.class));
        }

        json.addProperty("count", src.getCount());
        json.addProperty("success", src.getSuccessCount());

        // getCode() may return null; intValue() narrows any Number to int before writing.
        Number exitValue = src.getExitCode().getCode();
        if (exitValue != null) {
            json.addProperty("exitValue", exitValue.intValue());
        }

        return json;
    }

    public static final class Companion {

        /**
         * Built once on the first getGson call and shared by every instance of this serializer.
         */
        private static final Lazy gsonLazy = LazyKt.lazy(() -> {
            return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{
                    PingStats.Latency.class,
                    PingStats.Jitter.class,
            }));
        });

        private final Lazy getGsonLazy() {
            return gsonLazy;
        }

        private final Gson getGson() {
            return (Gson) getGsonLazy().getValue();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

}
