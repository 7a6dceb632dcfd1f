/*
 * Converts YoutubeKpiSettings to and from a Gson JsonObject holding one string list and two
 * booleans. serialize writes the list from getKpis under "videoIdList" and each flag under its own
 * key. deserialize hands the object to JsonYoutubeKpiSettings, which reads the same keys once into
 * final fields. A missing list becomes an empty list, while missing flags take their values from
 * DefaultYoutubeKpiSettings.INSTANCE.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

public final class YoutubeKpiSettingsSerializer implements ItemSerializer<YoutubeKpiSettings> {

    public static final Companion Companion = new Companion(null);
    // Type used to (de)serialize the video id list
    private static final Type listType = new TypeToken<List<? extends String>>() {}.getType();
    /**
     * One default-configured Gson is shared through getGson by serialize and the nested
     * constructor, so both directions handle the list with the same Type.
     */
    private static final Gson gson;

    static {
        Gson converter = new GsonBuilder().create();
        gson = converter;
    }

    public static final Gson getGson() {
        return gson;
    }

    public static final Type getListType() {
        return listType;
    }

    @Override
    public YoutubeKpiSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null element yields null rather than defaults, and an element that is not a JsonObject
        // fails the cast with ClassCastException.
        if (json == null) {
            return null;
        }
        return new JsonYoutubeKpiSettings((JsonObject) json);
    }

    @Override
    public JsonElement serialize(YoutubeKpiSettings src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObjectNode = new JsonObject();
        jsonObjectNode.add("videoIdList", gson.toJsonTree(src.getKpis(), listType));
        // The isBackgroundAllowed flag is stored under "throughputIncludeDownloadRawInfo" and the
        // isEnabled flag under "throughputIncludeUploadRawInfo". The constructor reads each key
        // back into the same getter, so a round trip keeps both values.
        jsonObjectNode.addProperty("throughputIncludeDownloadRawInfo", src.isBackgroundAllowed());
        jsonObjectNode.addProperty("throughputIncludeUploadRawInfo", src.isEnabled());
        return jsonObjectNode;
    }

    public static final class JsonYoutubeKpiSettings implements YoutubeKpiSettings {
        private final boolean throughputIncludeDownloadRawInfo;
        private final boolean throughputIncludeUploadRawInfo;
        private final List<String> videoIdList;

        public JsonYoutubeKpiSettings(JsonObject jsonObjectNode) {
            List list2;
            // getAsJsonArray returns null for a missing key, which ends as an empty list. A value
            // that is present but not an array, including JSON null, fails the cast inside
            // JsonObject and throws.
            JsonArray array = jsonObjectNode.getAsJsonArray("videoIdList");
            if (array == null) {
                list2 = null;
            } else {
                list2 = (List) YoutubeKpiSettingsSerializer.getGson().fromJson(array, YoutubeKpiSettingsSerializer.getListType());
            }
            // The list default is CollectionsKt.emptyList, not a value from
            // DefaultYoutubeKpiSettings, so getKpis is never null.
            this.videoIdList = list2 == null ? CollectionsKt.emptyList() : list2;
            // Example: {"videoIdList": ["a"]} gives getKpis ["a"], while isBackgroundAllowed and
            // isEnabled come from DefaultYoutubeKpiSettings.INSTANCE.
            JsonElement jsonNode = jsonObjectNode.get("throughputIncludeDownloadRawInfo");
            Boolean asJsonBoolean = jsonNode == null ? null : Boolean.valueOf(jsonNode.getAsBoolean());
            this.throughputIncludeDownloadRawInfo = asJsonBoolean == null ? YoutubeKpiSettings.DefaultYoutubeKpiSettings.INSTANCE.isBackgroundAllowed() : asJsonBoolean.booleanValue();
            JsonElement jsonNode2 = jsonObjectNode.get("throughputIncludeUploadRawInfo");
            Boolean asBoolean = jsonNode2 == null ? null : Boolean.valueOf(jsonNode2.getAsBoolean());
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
