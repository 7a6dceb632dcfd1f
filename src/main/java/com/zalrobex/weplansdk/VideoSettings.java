package com.zalrobex.weplansdk;

import unnamed.BatteryStatus2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Read and written by VideoSettingsSerializer (the members it uses).
 */
public interface VideoSettings {
    boolean isAutoTest();
    List<String> getMediaUriList2G();
    List<String> getMediaUriList3G();
    List<BatteryStatus2> getBatteryStatusList();
    List<String> getMediaUriList4G();
    boolean isFinishOnBufferLoad();
    List<String> getMediaUriListWifi();
    List<String> getMediaUriList5G();
    int getDelayTimeMinutes();
    String toJsonString();

    /**
     * The values a setting takes when its key is missing from the JSON, as the older reader
     * (unnamed/UploadConfig) gives them.
     */
    final class Defaults implements VideoSettings {
        public static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }

        @Override
        public boolean isAutoTest() {
            return true;
        }

        @Override
        public List<String> getMediaUriList2G() {
            return Collections.emptyList();
        }

        @Override
        public List<String> getMediaUriList3G() {
            return Collections.emptyList();
        }

        @Override
        public List<BatteryStatus2> getBatteryStatusList() {
            return Arrays.asList(BatteryStatus2.CHARGING, BatteryStatus2.FULL);
        }

        @Override
        public List<String> getMediaUriList4G() {
            return Collections.emptyList();
        }

        @Override
        public boolean isFinishOnBufferLoad() {
            return true;
        }

        @Override
        public List<String> getMediaUriListWifi() {
            return Collections.emptyList();
        }

        @Override
        public List<String> getMediaUriList5G() {
            return Collections.emptyList();
        }

        @Override
        public int getDelayTimeMinutes() {
            return 1440;
        }

        @Override
        public String toJsonString() {
            return JsonHelper.toJson(this);
        }
    }

    /**
     * Members the interface computes from the others.
     */
    final class JsonHelper {
        private JsonHelper() {
        }

        public static String toJson(VideoSettings value) {
            return GsonFactory.Companion.create(Collections.singletonList(VideoSettings.class)).toJson(value, VideoSettings.class);
        }
    }
}
