/*
 * Converts LatencyHttpKpiSettings to and from a JSON object whose only field is testPointList.
 * Both directions use one Gson, built on first use by TestPointGsonProvider through GsonFactory
 * and cached in a static lazy holder, so the factory runs once and later calls reuse its result.
 * serialize writes the list through that Gson with the stored generic list type. Settings reads it
 * back with the same pair.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpKpiSettings;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class LatencyHttpKpiSettingsSerializer implements ItemSerializer<LatencyHttpKpiSettings> {
    public static final Companion Companion = new Companion(null);
    /**
     * The test point gson comes from TestPointGsonProvider through LazyKt.lazy. Every use fetches it
     * with getValue via Companion.accessGson.
     */
    private static final Lazy lazyGson = LazyKt.lazy(TestPointGsonProvider.INSTANCE);
    /**
     * The TypeToken subclass keeps the generic list type so each element is handled as a
     * LatencyHttpTestPoint.
     */
    private static final Type testPointListType = new TypeToken<List<? extends LatencyHttpTestPoint>>() {}.getType();

    public static final Lazy getLazyGson() {
        return lazyGson;
    }

    public static final Type getTestPointListType() {
        return testPointListType;
    }

    @Override
    public LatencyHttpKpiSettings deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json == null) {
            return null;
        }
        // Settings parses the whole list in its constructor, so list errors surface during this
        // call.
        return new Settings((JsonObject) json);
    }

    @Override
    public JsonElement serialize(LatencyHttpKpiSettings settings, Type type, JsonSerializationContext context) {
        if (settings == null) {
            return null;
        }
        JsonObject json = new JsonObject();
        // The context argument is not used; the list goes through the lazily built Gson, and the
        // first such call builds it.
        json.add("testPointList", Companion.accessGson(Companion).toJsonTree(settings.getTestPointList(), testPointListType));
        return json;
    }

    public static final class Settings implements LatencyHttpKpiSettings {
        private final List testPointList;

        public Settings(JsonObject json) {
            JsonElement testPointListElement = json.get("testPointList");
            JsonArray testPointArray;
            List list;
            if (testPointListElement != null && (testPointArray = testPointListElement.getAsJsonArray()) != null) {
                // The first call here or in serialize builds the Gson; later calls reuse the
                // cached one.
                list = (List) LatencyHttpKpiSettingsSerializer.Companion.accessGson(LatencyHttpKpiSettingsSerializer.Companion)
                        .fromJson(testPointArray, LatencyHttpKpiSettingsSerializer.getTestPointListType());
            } else {
                list = null;
            }
            // A missing testPointList, or one whose getAsJsonArray() gives null, falls back to
            // LatencyHttpKpiSettings.Default's list, not to an empty one. An array that is present
            // but empty stays empty.
            this.testPointList = list == null ? LatencyHttpKpiSettings.Default.INSTANCE.getTestPointList() : list;
        }

        @Override
        public List<LatencyHttpTestPoint> getTestPointList() {
            return this.testPointList;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Gson getGson() {
            return (Gson) LatencyHttpKpiSettingsSerializer.getLazyGson().getValue();
        }

        /**
         * Static bridge to the private getGson, used both by serialize and by Settings.
         */
        public static final Gson accessGson(Companion companion) {
            return companion.getGson();
        }
    }

    static final class TestPointGsonProvider extends Lambda implements Function0 {
        /**
         * One shared provider is passed to LazyKt.lazy; its invoke runs only when the holder is
         * first read.
         */
        public static final TestPointGsonProvider INSTANCE = new TestPointGsonProvider();

        public TestPointGsonProvider() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            // Builds the gson used for test point lists, passing CollectionsKt.listOf(LatencyHttpTestPoint.class)
            // to GsonFactory.Companion.create.
            return GsonFactory.Companion.create(CollectionsKt.listOf(LatencyHttpTestPoint.class));
        }
    }
}
