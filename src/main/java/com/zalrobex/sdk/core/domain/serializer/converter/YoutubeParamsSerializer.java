/*
 * Converts YoutubeParams to and from a Gson JsonObject of five integer keys. serialize writes each
 * getter under a key. deserialize wraps the object in JsonYoutubeParams, whose constructor reads
 * the same keys once into final int fields and serves them from its getters. Any missing key falls
 * back to the matching getter of DefaultYoutubeParams.INSTANCE. There are no lists here, so unlike
 * the other converters no Gson instance is kept.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

public final class YoutubeParamsSerializer implements ItemSerializer<YoutubeParams> {

    public static final Companion Companion = new Companion(null);

    @Override
    public YoutubeParams deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null element yields null rather than defaults, and an element that is not a JsonObject
        // fails the cast with ClassCastException.
        if (json == null) {
            return null;
        }
        return new JsonYoutubeParams((JsonObject) json);
    }

    @Override
    public JsonElement serialize(YoutubeParams src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObjectNode = new JsonObject();
        jsonObjectNode.addProperty("videoWidth", src.getWidth());
        jsonObjectNode.addProperty("videoHeight", src.getHeight());
        // Pairing is getWidth to "videoWidth", getHeight to "videoHeight", getStartTime to
        // "videoStartSeconds", getFrameRate to "videoDurationSeconds" and getPercentage to
        // "throughputSamplingMillis". The constructor and getters use the same pairing, so every
        // value survives a round trip.
        jsonObjectNode.addProperty("videoStartSeconds", src.getStartTime());
        jsonObjectNode.addProperty("videoDurationSeconds", src.getFrameRate());
        jsonObjectNode.addProperty("throughputSamplingMillis", src.getPercentage());
        return jsonObjectNode;
    }

    public static final class JsonYoutubeParams implements YoutubeParams {
        private final int throughputSamplingMillis;
        private final int videoDurationSeconds;
        private final int videoHeight;
        private final int videoStartSeconds;
        private final int videoWidth;

        /**
         * Example: {"videoWidth": 640} gives getWidth 640 and the other four values from
         * DefaultYoutubeParams.INSTANCE. A key that is present but not numeric, or JSON null,
         * makes getAsInt throw instead of falling back.
         */
        public JsonYoutubeParams(JsonObject jsonObjectNode) {
            Integer num2;
            Integer asInt;
            JsonElement jsonNode = jsonObjectNode.get("videoWidth");
            // num3 starts as null and serves as the missing-key marker for the width and height
            // reads below, since it is not reassigned until the start-time read.
            Integer num3 = null;
            if (jsonNode == null) {
                asInt = num3;
            } else {
                // Boxed to Integer so the null check below can tell a missing key apart from a
                // real zero.
                asInt = jsonNode.getAsInt();
            }
            this.videoWidth = asInt == null ? YoutubeParams.DefaultYoutubeParams.INSTANCE.getWidth() : asInt.intValue();
            JsonElement jsonNode2 = jsonObjectNode.get("videoHeight");
            if (jsonNode2 == null) {
                num2 = num3;
            } else {
                num2 = jsonNode2.getAsInt();
            }
            this.videoHeight = num2 == null ? YoutubeParams.DefaultYoutubeParams.INSTANCE.getHeight() : num2.intValue();
            JsonElement jsonNode3 = jsonObjectNode.get("videoStartSeconds");
            if (jsonNode3 == null) {
                num3 = null;
            } else {
                num3 = jsonNode3.getAsInt();
            }
            this.videoStartSeconds = num3 == null ? YoutubeParams.DefaultYoutubeParams.INSTANCE.getStartTime() : num3.intValue();
            JsonElement jsonNode4 = jsonObjectNode.get("videoDurationSeconds");
            // The last two reads use the inline ternary form but follow the same missing-key rule
            // as the three above.
            Integer num4 = jsonNode4 == null ? null : Integer.valueOf(jsonNode4.getAsInt());
            this.videoDurationSeconds = num4 == null ? YoutubeParams.DefaultYoutubeParams.INSTANCE.getFrameRate() : num4.intValue();
            JsonElement jsonNode5 = jsonObjectNode.get("throughputSamplingMillis");
            Integer asInt2 = jsonNode5 == null ? null : Integer.valueOf(jsonNode5.getAsInt());
            this.throughputSamplingMillis = asInt2 == null ? YoutubeParams.DefaultYoutubeParams.INSTANCE.getPercentage() : asInt2.intValue();
        }

        @Override
        public int getHeight() {
            return this.videoHeight;
        }

        @Override
        public int getWidth() {
            return this.videoWidth;
        }

        @Override
        public int getFrameRate() {
            return this.videoDurationSeconds;
        }

        @Override
        public int getStartTime() {
            return this.videoStartSeconds;
        }

        @Override
        public int getPercentage() {
            return this.throughputSamplingMillis;
        }

        @Override
        public String toJsonString() {
            // The string comes from YoutubeParamsJson, not from serialize above, so its format is
            // set there and need not match the keys written by this converter.
            return YoutubeParams.YoutubeParamsJson.toJson(this);
        }
    }

    /**
     * Carries no state. The public marker constructor only delegates to the private one and is
     * what the static Companion field is created through.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
