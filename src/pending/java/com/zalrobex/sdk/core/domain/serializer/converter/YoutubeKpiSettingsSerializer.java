package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.JsonArrayNode;
import unnamed.JsonBuilder;
import unnamed.JsonConverter;
import com.google.gson.JsonDeserializationContext;
import unnamed.JsonObjectNode;
import com.google.gson.JsonSerializationContext;
import unnamed.JsonValue;
import unnamed.Arrays2;

/**
 * Converts YoutubeKpiSettings to and from JSON with three keys. Serialize and the
 * JsonYoutubeKpiSettings constructor must use the same key for each value.
 */
public final class YoutubeKpiSettingsSerializer implements ItemSerializer<YoutubeKpiSettings> {

    public static final Companion Companion = new Companion(null);
    // Type used to (de)serialize the video id list
    private static final Type listType = new TypeToken<List<? extends String>>() {}.getType();
    private static final JsonConverter gson;

    static {
        JsonConverter converter = new JsonBuilder().create();
        gson = converter;
    }

    public static final JsonConverter getGson() {
        return gson;
    }

    public static final Type getListType() {
        return listType;
    }

    @Override
    public YoutubeKpiSettings deserialize(JsonValue json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        return new JsonYoutubeKpiSettings((JsonObjectNode) json);
    }

    @Override
    public JsonValue serialize(YoutubeKpiSettings src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        // Each key is bound to a getter of a different name. Deserialization reads the same keys
        // back into the fields behind those getters, so the pairing must stay identical on both
        // sides for a round trip to hold.
        JsonObjectNode jsonObjectNode = new JsonObjectNode();
        jsonObjectNode.add("videoIdList", gson.toJsonTree(src.getKpis(), listType));
        jsonObjectNode.addProperty("throughputIncludeDownloadRawInfo", src.isBackgroundAllowed());
        jsonObjectNode.addProperty("throughputIncludeUploadRawInfo", src.isEnabled());
        return jsonObjectNode;
    }

    public static final class JsonYoutubeKpiSettings implements YoutubeKpiSettings {
        private final boolean throughputIncludeDownloadRawInfo;
        private final boolean throughputIncludeUploadRawInfo;
        private final List<String> videoIdList;

        public JsonYoutubeKpiSettings(JsonObjectNode jsonObjectNode) {
            List list2;
            // A missing video id list becomes an empty list rather than a default from
            // DefaultYoutubeKpiSettings, unlike the two flags below.
            JsonArrayNode array = jsonObjectNode.getArray("videoIdList");
            if (array == null) {
                list2 = null;
            } else {
                list2 = (List) YoutubeKpiSettingsSerializer.getGson().fromJson(array, YoutubeKpiSettingsSerializer.getListType());
            }
            this.videoIdList = list2 == null ? Arrays2.emptyList() : list2;
            // An absent flag key falls back to the DefaultYoutubeKpiSettings value for the same
            // getter that serialize wrote it from.
            JsonValue jsonNode = jsonObjectNode.get("throughputIncludeDownloadRawInfo");
            Boolean asJsonBoolean = jsonNode == null ? null : Boolean.valueOf(jsonNode.asBoolean());
            this.throughputIncludeDownloadRawInfo = asJsonBoolean == null ? YoutubeKpiSettings.DefaultYoutubeKpiSettings.INSTANCE.isBackgroundAllowed() : asJsonBoolean.booleanValue();
            JsonValue jsonNode2 = jsonObjectNode.get("throughputIncludeUploadRawInfo");
            Boolean asBoolean = jsonNode2 == null ? null : Boolean.valueOf(jsonNode2.asBoolean());
            this.throughputIncludeUploadRawInfo = asBoolean == null ? YoutubeKpiSettings.DefaultYoutubeKpiSettings.INSTANCE.isEnabled() : asBoolean.booleanValue();
        }

        @Override
        public List<String> getKpis() {
            return this.videoIdList;
        }

        @Override
        public boolean isBackgroundAllowed() {
            return this.throughputIncludeDownloadRawInfo;
        }

        @Override
        public boolean isEnabled() {
            return this.throughputIncludeUploadRawInfo;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
