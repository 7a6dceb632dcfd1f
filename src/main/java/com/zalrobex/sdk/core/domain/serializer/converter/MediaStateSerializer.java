/*
 * Converts media playback state to JSON tagged by an integer "class" code, and back. A static Gson
 * instance with MediaConfigSerializer registered for MediaPlaybackConfig handles the nested
 * payload. That payload is one config under "element" for Play and a list under "elementList" for
 * PlayMixed, both typed so each config passes through that adapter. Unknown and NoPlay carry only
 * the code and come back as their shared instance objects. MediaConfigSerializer stores each
 * config enum as its integer value and reads it into MediaConfig, which takes any missing key from
 * MediaPlaybackConfig.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.MediaCategory;
import com.zalrobex.weplansdk.MediaExtra;
import com.zalrobex.weplansdk.MediaKind;
import com.zalrobex.weplansdk.MediaPlaybackConfig;
import com.zalrobex.weplansdk.MediaStateType;
import com.zalrobex.weplansdk.MediaType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class MediaStateSerializer implements ItemSerializer<MediaState> {

    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the static block and shared by both directions, so configs are written and
     * read by the same registered adapter.
     */
    private static final Gson jsonConverter;
    private static final Type listType;

    static {
        // The adapter is registered for the type MediaPlaybackConfig, which is also the element
        // bound of listType, so single configs and list entries both go through
        // MediaConfigSerializer.
        Gson converter = new GsonBuilder().registerTypeAdapter(MediaPlaybackConfig.class, new MediaConfigSerializer()).create();
        jsonConverter = converter;
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose to erasure. Without it Gson would not know to build
        // MediaPlaybackConfig entries.
        listType = new TypeToken<List<? extends MediaPlaybackConfig>>() {}.getType();
    }

    @Override
    public MediaState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The cast runs before the null check: a null json passes it and returns null below, while
        // a JSON array or primitive throws ClassCastException.
        JsonObject elementObj = (JsonObject) json;
        List list = null;
        MediaPlaybackConfig config = null;
        if (elementObj == null) {
            return null;
        }
        JsonElement classValue = elementObj.get("class");
        MediaStateType parsedType;
        if (classValue == null) {
            parsedType = null;
        } else {
            int value = classValue.getAsInt();
            parsedType = MediaStateType.Companion.fromValue(value);
        }
        // A missing "class" key, or a null from fromValue, falls back to Unknown and so to
        // UnknownState.
        MediaStateType classType = parsedType == null ? MediaStateType.Unknown : parsedType;
        switch (classType) {
            case Unknown:
                return MediaState.UnknownState.instance;
            case NoPlay:
                return MediaState.NoPlayState.instance;
            case Play:
                {
                    JsonObject elementObj2 = elementObj.get("element").getAsJsonObject();
                    if (elementObj2 != null) {
                        // Runs through MediaConfigSerializer, so the result is a MediaConfig with
                        // any absent fields filled from MediaPlaybackConfig.Default.
                        config = (MediaPlaybackConfig) jsonConverter.fromJson(elementObj2, MediaPlaybackConfig.class);
                    }
                    MediaPlaybackConfig existingItem = config == null ? MediaPlaybackConfig.Default.INSTANCE : config;
                    return new MediaState.PlayState(existingItem);
                }
            case PlayMixed:
                {
                    JsonArray elementArray = elementObj.get("elementList").getAsJsonArray();
                    if (elementArray != null) {
                        // Each array entry is decoded through the registered adapter, giving a
                        // list of MediaConfig objects.
                        list = (List) jsonConverter.fromJson(elementArray, listType);
                    }
                    // When no list was decoded, the state holds an empty list rather than null.
                    List items = list == null ? CollectionsKt.emptyList() : list;
                    return new MediaState.PlayMixedState(items);
                }
            default:
                // Reached only for a MediaStateType constant that none of the cases above names.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public JsonElement serialize(MediaState mediaState, Type typeOfT, JsonSerializationContext context) {
        if (mediaState == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        // The state is written as its integer value, which is the number deserialize passes back
        // to MediaStateType.Companion.fromValue.
        json.addProperty("class", mediaState.getState().getValue());
        MediaStateType state = mediaState.getState();
        JsonElement element;
        String key;
        switch (state) {
            case Play:
                // The cast relies on a Play state being a PlayState instance; the PlayMixed branch
                // likewise expects PlayMixedState.
                element = jsonConverter.toJsonTree(((MediaState.PlayState) mediaState).getItem(), MediaPlaybackConfig.class);
                key = "element";
                break;
            case PlayMixed:
                element = jsonConverter.toJsonTree(((MediaState.PlayMixedState) mediaState).getItems(), listType);
                key = "elementList";
                break;
            // Every other state, Unknown and NoPlay among them, is written with the "class" key
            // alone.
            default:
                return json;
        }
        json.add(key, element);
        return json;
    }

    /**
     * Declares no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MediaConfigSerializer implements ItemSerializer<MediaPlaybackConfig> {

        public static final Companion Companion = new Companion(null);

        @Override
        public MediaPlaybackConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json == null) {
                return null;
            }
            // A non-object element throws ClassCastException here. All field parsing happens
            // eagerly in the MediaConfig constructor, unlike the lazy LTE reader.
            return new MediaConfig((JsonObject) json);
        }

        @Override
        public JsonElement serialize(MediaPlaybackConfig mediaConfig, Type typeOfT, JsonSerializationContext context) {
            if (mediaConfig == null) {
                return null;
            }
            JsonObject json = new JsonObject();
            // Enums are written as their integer values, and MediaConfig maps them back with each
            // enum's Companion.fromValue.
            json.addProperty("type", mediaConfig.getType().getValue());
            json.addProperty("kind", mediaConfig.getKind().getValue());
            json.addProperty("category", mediaConfig.getCategory().getValue());
            json.addProperty("extra", mediaConfig.getExtra().getValue());
            // Volume is stored under the key "high", which the MediaConfig constructor reads back,
            // so a rename must change both places.
            json.addProperty("high", Integer.valueOf(mediaConfig.getVolume()));
            json.addProperty("span", Long.valueOf(mediaConfig.getSpan()));
            return json;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * An immutable config read from JSON: every field is fixed in the constructor, and a
         * missing key takes the matching value from MediaPlaybackConfig.Default.
         */
        public static final class MediaConfig implements MediaPlaybackConfig {

            private final MediaType type;
            private final MediaKind kind;
            private final MediaCategory category;
            private final MediaExtra extra;
            private final int volume;
            private final long span;

            public MediaConfig(JsonObject json) {
                JsonElement typeValue = json.get("type");
                Long spanValue = null;
                MediaType parsedType;
                if (typeValue == null) {
                    parsedType = null;
                } else {
                    int value = typeValue.getAsInt();
                    parsedType = MediaType.Companion.fromValue(value);
                }
                // Example: {"kind":1} with no "type" gets the default type. Its kind becomes
                // whatever MediaKind.Companion.fromValue(1) returns, or the default kind if that
                // is null.
                this.type = parsedType == null ? MediaPlaybackConfig.Default.INSTANCE.getType() : parsedType;
                JsonElement kindValue = json.get("kind");
                MediaKind parsedKind;
                if (kindValue == null) {
                    parsedKind = null;
                } else {
                    int value = kindValue.getAsInt();
                    parsedKind = MediaKind.Companion.fromValue(value);
                }
                this.kind = parsedKind == null ? MediaPlaybackConfig.Default.INSTANCE.getKind() : parsedKind;
                JsonElement categoryValue = json.get("category");
                MediaCategory parsedCategory;
                if (categoryValue == null) {
                    parsedCategory = null;
                } else {
                    int value = categoryValue.getAsInt();
                    parsedCategory = MediaCategory.Companion.fromValue(value);
                }
                this.category = parsedCategory == null ? MediaPlaybackConfig.Default.INSTANCE.getCategory() : parsedCategory;
                JsonElement extraValue = json.get("extra");
                MediaExtra parsedExtra;
                if (extraValue == null) {
                    parsedExtra = null;
                } else {
                    int value = extraValue.getAsInt();
                    parsedExtra = MediaExtra.Companion.fromValue(value);
                }
                this.extra = parsedExtra == null ? MediaPlaybackConfig.Default.INSTANCE.getExtra() : parsedExtra;
                JsonElement volumeValue = json.get("high");
                Integer parsedVolume;
                if (volumeValue == null) {
                    parsedVolume = null;
                } else {
                    parsedVolume = volumeValue.getAsInt();
                }
                // Boxing into Integer lets a missing "high" key be told apart from a stored 0.
                this.volume = parsedVolume == null ? MediaPlaybackConfig.Default.INSTANCE.getVolume() : parsedVolume.intValue();
                JsonElement spanJson = json.get("span");
                if (spanJson != null) {
                    spanValue = spanJson.getAsLong();
                }
                // Span is read as a long, so values beyond the int range round-trip intact.
                this.span = spanValue == null ? MediaPlaybackConfig.Default.INSTANCE.getSpan() : spanValue.longValue();
            }

            @Override
            public long getSpan() {
                return this.span;
            }

            @Override
            public int getVolume() {
                return this.volume;
            }

            @Override
            public MediaType getType() {
                return this.type;
            }

            @Override
            public MediaCategory getCategory() {
                return this.category;
            }

            @Override
            public MediaKind getKind() {
                return this.kind;
            }

            @Override
            public MediaExtra getExtra() {
                return this.extra;
            }

            /**
             * Priority is not part of the JSON, so every decoded config reports the default
             * priority.
             */
            @Override
            public int getPriority() {
                return MediaPlaybackConfig.Default.INSTANCE.getPriority();
            }
        }
    }
}
