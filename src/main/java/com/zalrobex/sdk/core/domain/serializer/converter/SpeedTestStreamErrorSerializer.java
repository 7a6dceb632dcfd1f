/*
 * Converts a speed test error between Gson JSON and ErrorSnapshot, an immutable copy holding
 * elapsed milliseconds, transferred bytes and a progress value. Writing reads the three getters of
 * any SpeedTestError into an object with fixed keys, and reading hands that object to the
 * ErrorSnapshot constructor, which looks up the same keys. The key strings in both directions must
 * therefore stay identical. A null element or null value maps to null in either direction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.SpeedTestError;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class SpeedTestStreamErrorSerializer implements ItemSerializer<SpeedTestError> {
    public static final Companion Companion = new Companion(null);

    public static final class ErrorSnapshot implements SpeedTestError {
        private final long snapshotBytes;
        private final long snapshotMillis;
        private final double progress;


        /**
         * Each missing key falls back to zero, so {"progress":0.5} yields 0 ms, 0 bytes and
         * progress 0.5.
         */
        public ErrorSnapshot(JsonObject jsonObject) {
            // Calling getClass throws NullPointerException on a null object before any key is
            // read.
            jsonObject.getClass();
            JsonElement jsonElement = jsonObject.get("snapshotMillis");
            this.snapshotMillis = jsonElement == null ? 0L : jsonElement.getAsLong();
            JsonElement jsonElement2 = jsonObject.get("snapshotBytes");
            this.snapshotBytes = jsonElement2 == null ? 0L : jsonElement2.getAsLong();
            JsonElement jsonElement3 = jsonObject.get("progress");
            this.progress = jsonElement3 == null ? 0.0d : jsonElement3.getAsDouble();
        }


        @Override
        public double getProgress() {
            return this.progress;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestError
        public long getSnapshotMillis() {
            return this.snapshotMillis;
        }

        @Override // com.zalrobex.weplansdk.SpeedTestError
        public long getSnapshotBytes() {
            return this.snapshotBytes;
        }
    }

    @Override
    public SpeedTestError deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null) {
            return null;
        }
        // Any element that is not a JSON object makes this cast throw ClassCastException.
        return new ErrorSnapshot((JsonObject) jsonElement);
    }

    @Override
    public JsonElement serialize(SpeedTestError speedTestError, Type type, JsonSerializationContext jsonSerializationContext) {
        if (speedTestError == null) {
            return null;
        }
        // Every value is written, zeros included, so reading this output back reproduces all three
        // getters without falling back to the zero defaults.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("snapshotMillis", speedTestError.getSnapshotMillis());
        jsonObject.addProperty("snapshotBytes", speedTestError.getSnapshotBytes());
        jsonObject.addProperty("progress", speedTestError.getProgress());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
