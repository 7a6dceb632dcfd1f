package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LocationGroupSettings;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts {@link LocationGroupSettings} to and from JSON.
 */
public final class LocationGroupSettingsSerializer implements ItemSerializer<LocationGroupSettings> {

    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Each field is set once in the constructor. A key for which E gives null takes its value from
     * LocationGroupSettings.Default.INSTANCE, so partial input keeps the defaults for the missing
     * keys.
     */
    public static final class GroupSettings implements LocationGroupSettings {

        private final int maxDistance;
        private final int maxAccuracy;
        private final int minWifiRssi;
        private final int maxWifi;
        private final long minTimeTriggerWifiScan;
        private final long maxTimeGroupByWifiScan;

        /**
         * Keys must stay identical to those in serialize. A key renamed on only one side reads
         * back as the default.
         */
        public GroupSettings(ry3 jsonObject) {
            zx3 maxDistance = jsonObject.E("maxDistance");
            this.maxDistance = maxDistance == null ? LocationGroupSettings.Default.INSTANCE.getMaxDistance() : maxDistance.e();
            zx3 maxAccuracy = jsonObject.E("maxAccuracy");
            this.maxAccuracy = maxAccuracy == null ? LocationGroupSettings.Default.INSTANCE.getMaxAccuracy() : maxAccuracy.e();
            zx3 minWifiRssi = jsonObject.E("minWifiRssi");
            this.minWifiRssi = minWifiRssi == null ? LocationGroupSettings.Default.INSTANCE.getMinWifiRssi() : minWifiRssi.e();
            zx3 maxWifi = jsonObject.E("maxWifi");
            this.maxWifi = maxWifi == null ? LocationGroupSettings.Default.INSTANCE.getMaxWifi() : maxWifi.e();
            zx3 minTimeTriggerWifiScan = jsonObject.E("minTimeTriggerWifiScan");
            // The two wifi scan times are longs and are read with o(). The four other fields are
            // ints read with e().
            this.minTimeTriggerWifiScan = minTimeTriggerWifiScan == null ? LocationGroupSettings.Default.INSTANCE.getMinTimeTriggerWifiScan() : minTimeTriggerWifiScan.o();
            zx3 maxTimeGroupByWifiScan = jsonObject.E("maxTimeGroupByWifiScan");
            this.maxTimeGroupByWifiScan = maxTimeGroupByWifiScan == null ? LocationGroupSettings.Default.INSTANCE.getMaxTimeGroupByWifiScan() : maxTimeGroupByWifiScan.o();
        }

        @Override
        public long getMinTimeTriggerWifiScan() {
            return minTimeTriggerWifiScan;
        }

        @Override
        public int getMaxWifi() {
            return maxWifi;
        }

        @Override
        public int getMinWifiRssi() {
            return minWifiRssi;
        }

        @Override
        public int getMaxAccuracy() {
            return maxAccuracy;
        }

        @Override
        public long getMaxTimeGroupByWifiScan() {
            return maxTimeGroupByWifiScan;
        }

        @Override
        public int getMaxDistance() {
           return maxDistance;
        }
    }

    @Override
    public LocationGroupSettings deserialize(zx3 json, Type typeOfT, wx3 context) {
        // Null input yields null. A non-null value that is not an ry3 throws ClassCastException.
        ry3 jsonObject = json == null ? null : (ry3)json;
        return jsonObject == null ? null : new GroupSettings(jsonObject);
    }

    @Override
    public zx3 serialize(LocationGroupSettings src, Type typeOfSrc, az3 context) {
        // A null source gives null, mirroring deserialize.
        if (src == null) {
            return null;
        }

        ry3 jsonObject = new ry3();

        // All six fields are always written, so a round trip reproduces every value, including
        // values that came from defaults.
        jsonObject.y("maxDistance", src.getMaxDistance());
        jsonObject.y("maxAccuracy", src.getMaxAccuracy());
        jsonObject.y("minWifiRssi", src.getMinWifiRssi());
        jsonObject.y("maxWifi", src.getMaxWifi());
        jsonObject.y("minTimeTriggerWifiScan", src.getMinTimeTriggerWifiScan());
        jsonObject.y("maxTimeGroupByWifiScan", src.getMaxTimeGroupByWifiScan());

        return jsonObject;
    }
}
