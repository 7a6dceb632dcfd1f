/*
 * Converts the phone call measurement settings to and from a Gson JSON object. These are a flag
 * for saving raw call bitrate, a gap byte threshold, a gap minimum size and a last-N-seconds
 * window size. serialize always writes all four keys. deserialize wraps the object in the
 * immutable PhoneCallSettings, whose constructor replaces each absent key with the matching value
 * from PhoneCallSettingsInfo.Default.INSTANCE. A null element or source gives null in either
 * direction.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PhoneCallSettingsInfo;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public final class PhoneCallSettingsSerializer implements ItemSerializer<PhoneCallSettingsInfo> {

    public static final Companion Companion = new Companion(null);

    @Nullable
    @Override
    public PhoneCallSettingsInfo deserialize(@Nullable JsonElement json, @Nullable Type type, @Nullable JsonDeserializationContext context) {
        // A null element yields null. A non-object element fails the cast below with
        // ClassCastException.
        if (json == null) {
            return null;
        }
        return new PhoneCallSettings((JsonObject) json);
    }

    @Nullable
    @Override
    public JsonElement serialize(@Nullable PhoneCallSettingsInfo src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();
        // All four keys are written, so a value read back never comes from the defaults, even when
        // it happens to equal them.
        jsonObject.addProperty("saveRawCallOTTBitrate", src.isSaveRawCallOTTBitrate());
        jsonObject.addProperty("gapThresholdBytes", src.getGapThresholdBytes());
        jsonObject.addProperty("gapMinSize", src.getGapMinSize());
        jsonObject.addProperty("lastNSecondsWindowSize", src.getLastNSecondsWindowSize());
        return jsonObject;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each field is resolved on its own. A partial object such as {"gapMinSize":3} keeps 3 and
     * takes the other three values from the Default instance.
     */
    public static final class PhoneCallSettings implements PhoneCallSettingsInfo {
        private final boolean saveRawCallOTTBitrate;
        private final long gapThresholdBytes;
        private final int gapMinSize;
        private final int lastNSecondsWindowSize;

        public PhoneCallSettings(JsonObject json) {
            JsonElement jsonElement = json.get("saveRawCallOTTBitrate");
            // Boxing into Boolean lets null stand for an absent key. A key holding JSON null is a
            // JsonNull element, so it goes to getAsBoolean instead of the default.
            Boolean isSaveRawCallOTTBitrateBool = jsonElement == null ? null : jsonElement.getAsBoolean();
            this.saveRawCallOTTBitrate = isSaveRawCallOTTBitrateBool == null ? PhoneCallSettingsInfo.Default.INSTANCE.isSaveRawCallOTTBitrate() : isSaveRawCallOTTBitrateBool;

            JsonElement gapThresholdBytesElement = json.get("gapThresholdBytes");
            // The threshold is read as a long, matching the long that serialize writes.
            Long gapThresholdBytesLong = gapThresholdBytesElement == null ? null : gapThresholdBytesElement.getAsLong();
            this.gapThresholdBytes = gapThresholdBytesLong == null ? PhoneCallSettingsInfo.Default.INSTANCE.getGapThresholdBytes() : gapThresholdBytesLong;

            JsonElement gapMinSizeElement = json.get("gapMinSize");
            Integer gapMinSizeInt = gapMinSizeElement == null ? null : gapMinSizeElement.getAsInt();
            this.gapMinSize = gapMinSizeInt == null ? PhoneCallSettingsInfo.Default.INSTANCE.getGapMinSize() : gapMinSizeInt;

            JsonElement lastNSecondsWindowSizeElement = json.get("lastNSecondsWindowSize");
            Integer lastNSecondsWindowSizeInt = lastNSecondsWindowSizeElement == null ? null : lastNSecondsWindowSizeElement.getAsInt();
            // The window size is read as an int, like gapMinSize, and falls back the same way.
            this.lastNSecondsWindowSize = lastNSecondsWindowSizeInt == null ? PhoneCallSettingsInfo.Default.INSTANCE.getLastNSecondsWindowSize() : lastNSecondsWindowSizeInt;
        }

        @Override
        public boolean isSaveRawCallOTTBitrate() {
            return this.saveRawCallOTTBitrate;
        }

        @Override
        public long getGapThresholdBytes() {
            return this.gapThresholdBytes;
        }

        @Override
        public int getGapMinSize() {
            return this.gapMinSize;
        }

        @Override
        public int getLastNSecondsWindowSize() {
            return this.lastNSecondsWindowSize;
        }
    }
}
