package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.BatteryStatus;
import com.zalrobex.weplansdk.VideoSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.ox3;
import unnamed.r54;
import unnamed.ry3;
import unnamed.u01;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Converts VideoSettings to and from a ry3 with one key per field. Lists are written as encoded
 * values and battery statuses as their integer values. On reading, every missing key falls back to
 * VideoSettings.Defaults. For example, {"delayTimeMinutes":5} gives a delay of 5 and defaults for
 * every other field.
 */
public final class VideoSettingsSerializer implements ItemSerializer<VideoSettings> {
    public static final Companion companion = new Companion(null);
    /**
     * This Type is for battery status values, which are written as integers rather than as
     * BatteryStatus objects.
     */
    private static final r54 intListType = b64.a(IntListTypeProvider.INSTANCE);
    /**
     * All five media URI lists share this Type. Writing and reading both use it, so the two stay
     * in step.
     */
    private static final r54 stringListType = b64.a(StringListTypeProvider.INSTANCE);
    /**
     * serialize uses the same ya3 for writing that VideoSettingsData uses for reading.
     */
    private static final r54 gsonLazy = b64.a(GsonProvider.INSTANCE);

    public static final r54 getGsonDelegate() {
        return gsonLazy;
    }

    public static final r54 getIntListTypeDelegate() {
        return intListType;
    }

    public static final r54 getStringListTypeDelegate() {
        return stringListType;
    }

    @Override
    public VideoSettings deserialize(zx3 zx3Var, Type type, wx3 wx3Var) {
        if (zx3Var == null) {
            return null;
        }
        return new VideoSettingsData((ry3) zx3Var);
    }

    @Override
    public zx3 serialize(VideoSettings videoSettings, Type type, az3 az3Var) {
        // Null settings produce null, not an empty object.
        if (videoSettings == null) {
            return null;
        }
        ry3 ry3Var = new ry3();
        Companion companion = VideoSettingsSerializer.companion;
        ry3Var.v("mediaUriList2G", Companion.access$getGson$p(companion).C(videoSettings.getMediaUriList2G(), Companion.access$getStringListType$p(companion)));
        ry3Var.v("mediaUriList3G", Companion.access$getGson$p(companion).C(videoSettings.getMediaUriList3G(), Companion.access$getStringListType$p(companion)));
        ry3Var.v("mediaUriList4G", Companion.access$getGson$p(companion).C(videoSettings.getMediaUriList4G(), Companion.access$getStringListType$p(companion)));
        ry3Var.v("mediaUriList5G", Companion.access$getGson$p(companion).C(videoSettings.getMediaUriList5G(), Companion.access$getStringListType$p(companion)));
        ry3Var.v("mediaUriListWifi", Companion.access$getGson$p(companion).C(videoSettings.getMediaUriListWifi(), Companion.access$getStringListType$p(companion)));
        // Battery statuses are written as their getValue integers. VideoSettingsData maps them
        // back through BatteryStatus.Companion.fromValue, so a status only survives the round trip
        // if fromValue accepts its value.
        ya3 gson = Companion.access$getGson$p(companion);
        List<BatteryStatus> batteryStatusList = videoSettings.getBatteryStatusList();
        Collection<Integer> batteryStatusValues = new ArrayList<>(u01.w(batteryStatusList, 10));
        for (BatteryStatus batteryStatus : batteryStatusList) {
            batteryStatusValues.add(batteryStatus.getValue());
        }
        ry3Var.v("batteryStatusList", gson.C(batteryStatusValues, Companion.access$getIntListType$p(VideoSettingsSerializer.companion)));
        // These three values are always written, so reading this output back never uses their
        // defaults.
        ry3Var.y("delayTimeMinutes", videoSettings.getDelayTimeMinutes());
        ry3Var.x("finishOnBufferLoad", videoSettings.isFinishOnBufferLoad());
        ry3Var.x("autoTest", videoSettings.isAutoTest());
        return ry3Var;
    }

    /**
     * Holds the accessors for the shared ya3 and list types. The access$ methods are static
     * bridges that let serialize and VideoSettingsData reach the private getters.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; this constructor only exposes the private one.
         */
        public Companion(b02 b02Var) {
            this();
        }

        private final ya3 getGson() {
            return (ya3) VideoSettingsSerializer.getGsonDelegate().getValue();
        }

        public static final ya3 access$getGson$p(Companion companion) {
            return companion.getGson();
        }

        private final Type getIntListType() {
            return (Type) VideoSettingsSerializer.getIntListTypeDelegate().getValue();
        }

        public static final Type access$getIntListType$p(Companion companion) {
            return companion.getIntListType();
        }

        private final Type getStringListType() {
            return (Type) VideoSettingsSerializer.getStringListTypeDelegate().getValue();
        }

        public static final Type access$getStringListType$p(Companion companion) {
            return companion.getStringListType();
        }
    }

    /**
     * Settings rebuilt from a ry3. Each field takes the stored value when its key is present and
     * the matching VideoSettings.Defaults value otherwise.
     */
    public static final class VideoSettingsData implements VideoSettings {
        private final List<BatteryStatus> batteryStatusList;
        private final int delayTimeMinutes;
        private final List<String> mediaUriList2G;
        private final List<String> mediaUriList3G;
        private final List<String> mediaUriList4G;
        private final List<String> mediaUriList5G;
        private final List<String> mediaUriListWifi;
        private final boolean finishOnBufferLoad;
        private final boolean autoTest;

        public VideoSettingsData(ry3 ry3Var) {
            ox3 mediaUriList2GJson = ry3Var.F("mediaUriList2G");
            List<BatteryStatus> list = null;
            // If parsing yields null, the default list is used, the same as when the key is
            // absent.
            List<String> list2 = mediaUriList2GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).i(mediaUriList2GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList2G = list2 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList2G() : list2;
            ox3 mediaUriList3GJson = ry3Var.F("mediaUriList3G");
            List<String> list3 = mediaUriList3GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).i(mediaUriList3GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList3G = list3 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList3G() : list3;
            ox3 mediaUriList4GJson = ry3Var.F("mediaUriList4G");
            List<String> list4 = mediaUriList4GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).i(mediaUriList4GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList4G = list4 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList4G() : list4;
            ox3 mediaUriList5GJson = ry3Var.F("mediaUriList5G");
            List<String> list5 = mediaUriList5GJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).i(mediaUriList5GJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriList5G = list5 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriList5G() : list5;
            ox3 mediaUriListWifiJson = ry3Var.F("mediaUriListWifi");
            List<String> list6 = mediaUriListWifiJson == null ? null : (List) VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).i(mediaUriListWifiJson, VideoSettingsSerializer.Companion.access$getStringListType$p(VideoSettingsSerializer.companion));
            this.mediaUriListWifi = list6 == null ? VideoSettings.Defaults.INSTANCE.getMediaUriListWifi() : list6;
            ox3 batteryStatusListJson = ry3Var.F("batteryStatusList");
            // When the key is present, each entry must be a Number, so a non-numeric entry throws
            // ClassCastException. Entries are mapped through BatteryStatus.Companion.fromValue. An
            // absent key leaves list null, so the default applies.
            if (batteryStatusListJson != null) {
                Object batteryStatusValues = VideoSettingsSerializer.Companion.access$getGson$p(VideoSettingsSerializer.companion).i(batteryStatusListJson, VideoSettingsSerializer.Companion.access$getIntListType$p(VideoSettingsSerializer.companion));
                Iterable iterable = (Iterable) batteryStatusValues;
                Collection<BatteryStatus> arrayList = new ArrayList<>(u01.w(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(BatteryStatus.Companion.fromValue(((Number) it.next()).intValue()));
                }
                list = (List) arrayList;
            }
            this.batteryStatusList = list == null ? VideoSettings.Defaults.INSTANCE.getBatteryStatusList() : list;
            zx3 delayTimeMinutesJson = ry3Var.E("delayTimeMinutes");
            // A present key is read with e(); only an absent key falls back to the default delay.
            Integer num = delayTimeMinutesJson == null ? null : Integer.valueOf(delayTimeMinutesJson.e());
            this.delayTimeMinutes = num == null ? VideoSettings.Defaults.INSTANCE.getDelayTimeMinutes() : num.intValue();
            zx3 finishOnBufferLoadJson = ry3Var.E("finishOnBufferLoad");
            // The default is used only when the key is absent; a present key is read with b().
            Boolean finishOnBufferLoad = finishOnBufferLoadJson != null ? Boolean.valueOf(finishOnBufferLoadJson.b()) : null;
            this.finishOnBufferLoad = finishOnBufferLoad == null ? VideoSettings.Defaults.INSTANCE.isFinishOnBufferLoad() : finishOnBufferLoad.booleanValue();
            zx3 autoTestJson = ry3Var.E("autoTest");
            Boolean autoTest = autoTestJson != null ? Boolean.valueOf(autoTestJson.b()) : null;
            this.autoTest = autoTest == null ? VideoSettings.Defaults.INSTANCE.isAutoTest() : autoTest.booleanValue();
        }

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
        public List<BatteryStatus> getBatteryStatusList() {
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
            return VideoSettings.JsonHelper.toJson(this);
        }
    }
}
