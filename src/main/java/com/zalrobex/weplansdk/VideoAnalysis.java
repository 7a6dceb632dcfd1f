package com.zalrobex.weplansdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The result of a video analysis as a video record carries it (VideoSyncable). No file gives its
 * members beyond what the video table (VideoEntity) reads: its duration, and its JSON text (written
 * here as {"duration": milliseconds}) with a default of no duration for a row that has none.
 */
public interface VideoAnalysis {
    Companion COMPANION = new Companion();

    long getDuration();

    String toJsonString();

    /** Reads the JSON text that toJsonString writes; null for a null text. */
    final class Companion {
        private Companion() {
        }

        public VideoAnalysis fromJson(String json) {
            if (json == null) {
                return null;
            }
            JsonObject object = new Gson().fromJson(json, JsonObject.class);
            return object == null || !object.has("duration") ? null : new Stored(object.get("duration").getAsLong());
        }
    }

    /** The analysis of a row that stores none: no duration. */
    final class Default implements VideoAnalysis {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public long getDuration() {
            return 0L;
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    /** An analysis read back from its JSON text. */
    final class Stored implements VideoAnalysis {
        private final long duration;

        Stored(long duration) {
            this.duration = duration;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public String toJsonString() {
            return DefaultImpls.toJsonString(this);
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toJsonString(VideoAnalysis analysis) {
            JsonObject object = new JsonObject();
            object.addProperty("duration", analysis.getDuration());
            return object.toString();
        }
    }
}
