/*
 * serialize writes each VideoSettings getter under a literal key, turning lists into JSON trees
 * with a shared Gson and one of two list Types. deserialize wraps the JsonObject in
 * VideoSettingsData, whose constructor reads every key at once with the same Gson and Types. The
 * Gson and both Types live in static Lazy fields, built on first use and reached through
 * Companion's access$ bridges. The literal keys tie the two directions together, so a key spelled
 * differently on each side always reads back as its default. A null input gives null in both
 * directions.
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
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import unnamed.BatteryStatus2;
import com.zalrobex.weplansdk.VideoSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Converts VideoSettings to and from a JsonObject with one key per field. Lists are written as encoded
 * values and battery statuses as their integer values. On reading, every missing key falls back to
 * VideoSettings.Defaults. For example, {"delayTimeMinutes":5} gives a delay of 5 and defaults for
 * every other field.
 */
public final class VideoSettingsSerializer implements ItemSerializer<VideoSettings> {
    /**
     * Shared Companion passed to every access$ bridge; it holds no state of its own, because the
     * Lazy values live in the outer class's static fields.
     */
    public static final Companion companion = new Companion(null);
    /**
     * This Type is for battery status values, which are written as integers rather than as
     * BatteryStatus2 objects.
     */
    private static final Lazy intListType = LazyKt.lazy(IntListTypeProvider.INSTANCE);
    /**
     * Type for the five media URI lists, used both by serialize and by VideoSettingsData;
     * StringListTypeProvider runs only on the first getValue.
     */
    private static final Lazy stringListType = LazyKt.lazy(StringListTypeProvider.INSTANCE);
    /**
     * serialize uses the same Gson for writing that VideoSettingsData uses for reading.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(VideoSettingsGsonProvider.INSTANCE);

    /**
     * Returns the Lazy holder itself, not the Gson; Companion.getGson calls getValue on it, and
     * Kotlin's default lazy runs VideoSettingsGsonProvider at most once, even across threads.
     */
    public static final Lazy getGsonDelegate() {
        return gsonLazy;
    }

    /**
     * Exposes the Lazy for the battery status Type so Companion can unwrap it; nothing is computed
     * until getValue is called.
     */
    public static final Lazy getIntListTypeDelegate() {
        return intListType;
    }

    /**
     * Same as getIntListTypeDelegate, but for the media URI list Type.
     */
    public static final Lazy getStringListTypeDelegate() {
        return stringListType;
    }

    @Override
    public VideoSettings deserialize(JsonElement zx3Var, Type type, JsonDeserializationContext wx3Var) {
        // A null element gives null; any other element must be a JsonObject or the cast throws
        // ClassCastException. All parsing happens eagerly in the VideoSettingsData constructor, so
        // a malformed value fails here rather than in a later getter.
        if (zx3Var == null) {
            return null;
        }
        return new VideoSettingsData((JsonObject) zx3Var);
    }

    @Override
    public JsonElement serialize(VideoSettings videoSettings, Type type, JsonSerializationContext az3Var) {
        if (videoSettings == null) {
            return null;
        }
        // Every key added below must match the literal key read in VideoSettingsData's
        // constructor; a mismatch is silent, and the field just reads back as its default.
        JsonObject ry3Var = new JsonObject();
        Companion companion = VideoSettingsSerializer.companion;
        // Each media URI list is written as a JSON array tree using the string list Type, and
        // VideoSettingsData parses it back with the same Type.
        ry3Var.add("mediaUriList2G", Companion.access$getGson$p(companion).toJsonTree(videoSettings.getMediaUriList2G(), Companion.access$getStringListType$p(companion)));
        ry3Var.add("mediaUriList3G", Companion.access$getGson$p(companion).toJsonTree(videoSettings.getMediaUriList3G(), Companion.access$getStringListType$p(companion)));
        ry3Var.add("mediaUriList4G", Companion.access$getGson$p(companion).toJsonTree(videoSettings.getMediaUriList4G(), Companion.access$getStringListType$p(companion)));
        ry3Var.add("mediaUriList5G", Companion.access$getGson$p(companion).toJsonTree(videoSettings.getMediaUriList5G(), Companion.access$getStringListType$p(companion)));
        ry3Var.add("mediaUriListWifi", Companion.access$getGson$p(companion).toJsonTree(videoSettings.getMediaUriListWifi(), Companion.access$getStringListType$p(companion)));
        // Battery statuses are written as their getValue integers. VideoSettingsData maps them
        // back through BatteryStatus2.Companion.fromValue, so a status only survives the round trip
        // if fromValue accepts its value.
        Gson gson = Companion.access$getGson$p(companion);
        List<BatteryStatus2> batteryStatusList = videoSettings.getBatteryStatusList();
        // collectionSizeOrDefault presizes the ArrayList to the list's size when it is a
        // Collection, and to 10 otherwise; for three statuses the capacity is 3.
        Collection<Integer> batteryStatusValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(batteryStatusList, 10));
        for (BatteryStatus2 batteryStatus : batteryStatusList) {
            batteryStatusValues.add(batteryStatus.getValue());
        }
        // Written with the integer list Type, so the stored array holds numbers, which
        // VideoSettingsData casts to Number when reading.
        ry3Var.add("batteryStatusList", gson.toJsonTree(batteryStatusValues, Companion.access$getIntListType$p(VideoSettingsSerializer.companion)));
        // The scalars are stored as plain properties; for example a delay of 5 with both flags
        // false adds "delayTimeMinutes":5, "finishOnBufferLoad":false and "autoTest":false.
        ry3Var.addProperty("delayTimeMinutes", videoSettings.getDelayTimeMinutes());
        ry3Var.addProperty("finishOnBufferLoad", videoSettings.isFinishOnBufferLoad());
        ry3Var.addProperty("autoTest", videoSettings.isAutoTest());
        return ry3Var;
    }

    /**
     * Holds the accessors for the shared Gson and list types. The access$ methods are static
     * bridges that let serialize and VideoSettingsData reach the private getters.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored; this public constructor just delegates to the private
         * one and is called with null for the companion field.
         */
        public Companion(DefaultConstructorMarker b02Var) {
            this();
        }

        /**
         * Unwraps the shared Lazy and casts the result; the first call anywhere triggers
         * VideoSettingsGsonProvider.
         */
        private final Gson getGson() {
            return (Gson) VideoSettingsSerializer.getGsonDelegate().getValue();
        }

        public static final Gson access$getGson$p(Companion companion) {
            return companion.getGson();
        }

        /**
         * Returns the Type built by IntListTypeProvider, used for battery status values in both
         * directions.
         */
        private final Type getIntListType() {
            return (Type) VideoSettingsSerializer.getIntListTypeDelegate().getValue();
        }

        public static final Type access$getIntListType$p(Companion companion) {
            return companion.getIntListType();
        }

        /**
         * Returns the Type built by StringListTypeProvider, used for all five media URI lists in
         * both directions.
         */
        private final Type getStringListType() {
            return (Type) VideoSettingsSerializer.getStringListTypeDelegate().getValue();
        }

        public static final Type access$getStringListType$p(Companion companion) {
            return companion.getStringListType();
        }
    }

    /**
     * Settings rebuilt from a JsonObject. Each field takes the stored value when its key is present and
     * the matching VideoSettings.Defaults value otherwise.
     */
    public static final class VideoSettingsData implements VideoSettings {
        /**
         * All fields are final and set once in the constructor, so getters never re-read the
         * JsonObject.
         */
        private final List<BatteryStatus2> batteryStatusList;
        private final int delayTimeMinutes;
        private final List<String> mediaUriList2G;
        private final List<String> mediaUriList3G;
        private final List<String> mediaUriList4G;
        private final List<String> mediaUriList5G;
        private final List<String> mediaUriListWifi;
        private final boolean finishOnBufferLoad;
        private final boolean autoTest;

        /**
         * Reads eagerly in a fixed order: the five URI lists, then the battery list, the delay and
         * the two flags. The first failing key throws, and no object is built. getAsJsonArray
         * casts the stored element, so a present key holding a non-array value throws
         * ClassCastException.
         */
        public VideoSettingsData(JsonObject ry3Var) {
            JsonArray mediaUriList2GJson = ry3Var.getAsJsonArray("mediaUriList2G");
            // Stays null unless batteryStatusList is present; it is declared up front and filled
            // only in the battery branch below.
            List<BatteryStatus2> list = null;
            // A present array, even an empty one, yields a non-null list, so a stored [] stays an
            // empty list; only an absent key gives the default.
            List<String> list2 = mediaUriList2GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).fromJson(mediaUriList2GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList2G = list2 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList2G() : list2;
            JsonArray mediaUriList3GJson = ry3Var.getAsJsonArray("mediaUriList3G");
            List<String> list3 = mediaUriList3GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).fromJson(mediaUriList3GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList3G = list3 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList3G() : list3;
            JsonArray mediaUriList4GJson = ry3Var.getAsJsonArray("mediaUriList4G");
            List<String> list4 = mediaUriList4GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).fromJson(mediaUriList4GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList4G = list4 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList4G() : list4;
            JsonArray mediaUriList5GJson = ry3Var.getAsJsonArray("mediaUriList5G");
            List<String> list5 = mediaUriList5GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).fromJson(mediaUriList5GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList5G = list5 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList5G() : list5;
            JsonArray mediaUriListWifiJson = ry3Var.getAsJsonArray("mediaUriListWifi");
            List<String> list6 = mediaUriListWifiJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).fromJson(mediaUriListWifiJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriListWifi = list6 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriListWifi() : list6;
            JsonArray batteryStatusListJson = ry3Var.getAsJsonArray("batteryStatusList");
            // When the key is present, each entry must be a Number, so a non-numeric entry throws
            // ClassCastException. Entries are mapped through BatteryStatus2.Companion.fromValue. An
            // absent key leaves list null, so the default applies.
            if (batteryStatusListJson != null) {
                // Gson parses the array with the integer list Type; the result is handled as a raw
                // Iterable because each entry is cast individually below.
                Object batteryStatusValues = VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).fromJson(batteryStatusListJson, VideoSettingsSerializer.Companion.access$getIntListType$p(VideoSettingsSerializer.companion));
                Iterable iterable = (Iterable) batteryStatusValues;
                // Presized like the list in serialize, to the parsed list's size, since the parsed
                // result is a Collection.
                Collection<BatteryStatus2> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(BatteryStatus2.Companion.fromValue(((Number) it.next()).intValue()));
                }
                list = (List) arrayList;
            }
            // For example [] gives an empty battery list, while a JSON object with no
            // batteryStatusList key gives the default list.
            this.batteryStatusList = list == null ? VideoSettings.Defaults.INSTANCE.getBatteryStatusList() : list;
            JsonElement delayTimeMinutesJson = ry3Var.get("delayTimeMinutes");
            // A present key is read with getAsInt(); only an absent key falls back to the default delay.
            Integer num = delayTimeMinutesJson == null ? null : Integer.valueOf(delayTimeMinutesJson.getAsInt());
            this.delayTimeMinutes = num == null ? VideoSettings.Defaults.INSTANCE.getDelayTimeMinutes() : num.intValue();
            JsonElement finishOnBufferLoadJson = ry3Var.get("finishOnBufferLoad");
            // The default is used only when the key is absent; a present key is read with getAsBoolean().
            Boolean finishOnBufferLoad = finishOnBufferLoadJson != null ? Boolean.valueOf(finishOnBufferLoadJson.getAsBoolean()) : null;
            this.finishOnBufferLoad = finishOnBufferLoad == null ? VideoSettings.Defaults.INSTANCE.isFinishOnBufferLoad() : finishOnBufferLoad.booleanValue();
            JsonElement autoTestJson = ry3Var.get("autoTest");
            Boolean autoTest = autoTestJson != null ? Boolean.valueOf(autoTestJson.getAsBoolean()) : null;
            // autoTest follows the same absent-key-only rule as finishOnBufferLoad.
            this.autoTest = autoTest == null ? VideoSettings.Defaults.INSTANCE.isAutoTest() : autoTest.booleanValue();
        }

        /**
         * This and the following getters return the values fixed at construction, so repeated
         * calls always agree.
         */
        @Override // com.zalrobex.weplansdk.VideoSettings
        public boolean isAutoTest() {
            return this.autoTest;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public List<String> getMediaUriList2G() {
            return this.mediaUriList2G;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public List<String> getMediaUriList3G() {
            return this.mediaUriList3G;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public List<BatteryStatus2> getBatteryStatusList() {
            return this.batteryStatusList;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public List<String> getMediaUriList4G() {
            return this.mediaUriList4G;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public boolean isFinishOnBufferLoad() {
            return this.finishOnBufferLoad;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public List<String> getMediaUriListWifi() {
            return this.mediaUriListWifi;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public List<String> getMediaUriList5G() {
            return this.mediaUriList5G;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public int getDelayTimeMinutes() {
            return this.delayTimeMinutes;
        }

        @Override // com.zalrobex.weplansdk.VideoSettings
        public String toJsonString() {
            // The JSON text comes from VideoSettings.JsonHelper with this instance, not from
            // serialize in this class.
            return VideoSettings.JsonHelper.toJson(this);
        }
    }
}
