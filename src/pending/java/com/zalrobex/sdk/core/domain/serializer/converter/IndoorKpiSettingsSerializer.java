package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.IndoorKpiBase;
import com.zalrobex.weplansdk.IndoorKpiSettings;
import com.zalrobex.weplansdk.SensorAcquisitionSettings;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.bz3;
import unnamed.r54;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.xx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Converts IndoorKpiSettings as {"base": {...}, "sensor": {...}}. Both nested objects go through
 * the gson built by SettingsFactory.
 */
public final class IndoorKpiSettingsSerializer implements ItemSerializer<IndoorKpiSettings> {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by serialize and IndoorKpiSettingsImpl, so the base and sensor objects are written
     * and read with the same registered serializers.
     */
    private static final r54<ya3> lazyGson = b64.a(SettingsFactory.INSTANCE);

    public static final r54 getLazyGson() {
        return lazyGson;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }

        private final ya3 getGson() {
            return (ya3) lazyGson.getValue();
        }

        /**
         * Static accessor that lets code outside Companion reach the private getGson.
         */
        public static final ya3 gsonOf(Companion companion) {
            return companion.getGson();
        }
    }

    public static final class IndoorKpiSettingsImpl implements IndoorKpiSettings {

        private final IndoorKpiBase kpiBase;

        private final SensorAcquisitionSettings sensorSettings;

        /**
         * Parsing is eager. A missing "base" or "sensor", or one whose conversion gives null,
         * falls back to the matching Default instance.
         */
        public IndoorKpiSettingsImpl(ry3 json) {

            IndoorKpiBase indoorKpiBase = null;

            json.getClass();

            zx3 baseItem = json.E("base");
            if (baseItem != null) {
                ry3 base = baseItem.k();
                if (base != null) {
                    // Goes through the gson so the IndoorKpiBase serializer registered in
                    // SettingsFactory does the reading.
                    indoorKpiBase = (IndoorKpiBase)IndoorKpiSettingsSerializer.Companion.getGson().h(base, IndoorKpiBase.class);
                }
            }

            if (indoorKpiBase == null) indoorKpiBase = IndoorKpiBase.Default.INSTANCE;

            this.kpiBase = indoorKpiBase;

            zx3 sensorItem = json.E("sensor");
            SensorAcquisitionSettings sensorSettings = null;
            if (sensorItem != null) {
                ry3 sensor = sensorItem.k();
                if (sensor != null) {
                    sensorSettings = (SensorAcquisitionSettings)IndoorKpiSettingsSerializer.Companion.getGson().h(sensor, SensorAcquisitionSettings.class);
                }
            }

            if (sensorSettings == null) sensorSettings = SensorAcquisitionSettings.Default.INSTANCE;

            this.sensorSettings = sensorSettings;
        }

        @Override
        public SensorAcquisitionSettings getSensorSettings() {
            return this.sensorSettings;
        }

        @Override
        public IndoorKpiBase getKpiBase() {
            return this.kpiBase;
        }
    }

    /**
     * Implements the raw serializer interfaces, so serialize receives Object and casts it. Any
     * argument other than an IndoorKpiBase throws ClassCastException.
     */
    public static final class IndoorKpiBaseSerializer implements bz3, xx3 {

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(b02 marker) {
                this();
            }
        }

        public static final class BaseKpiImpl implements IndoorKpiBase {

            private final r54 wifiScanBanTime;

            public BaseKpiImpl(ry3 json) {

                super();

                json.getClass();
                // The ban time is read from json on the first call to getScanBanTime, not here.
                this.wifiScanBanTime = b64.a(new WifiScanBanTimeReader(json));
            }

            private final long getWifiScanBanTime() {
                return ((Number) this.wifiScanBanTime.getValue()).longValue();
            }

            @Override
            public long getScanBanTime() {
                return getWifiScanBanTime();
            }
        }

        public IndoorKpiBaseSerializer() {

        }

        @Override
        public IndoorKpiBase deserialize(zx3 item, Type type, wx3 context) {
            if (item == null) {
                return null;
            }
            return new BaseKpiImpl((ry3) item);
        }

        public zx3 serializeBase(IndoorKpiBase src, Type type, az3 context) {
            if (src == null) {
                return null;
            }
            ry3 item = new ry3();
            // The key "wifiScanBanTime" must match the one WifiScanBanTimeReader reads.
            item.y("wifiScanBanTime", src.getScanBanTime());
            return item;
        }

        @Override
        public zx3 serialize(Object obj, Type type, az3 context) {
            return this.serializeBase((IndoorKpiBase) obj, type, context);
        }
    }

    public IndoorKpiSettingsSerializer() {

    }

    @Override
    public IndoorKpiSettings deserialize(zx3 item, Type type, wx3 context) {
        if (item == null) {
            return null;
        }
        return new IndoorKpiSettingsImpl((ry3) item);
    }

    @Override
    public zx3 serialize(IndoorKpiSettings src, Type type, az3 context) {
        if (src == null) {
            return null;
        }
        ry3 item = new ry3();
        item.v("base", Companion.gsonOf(Companion).C(src.getKpiBase(), IndoorKpiBase.class));
        item.v("sensor", Companion.gsonOf(Companion).C(src.getSensorSettings(), SensorAcquisitionSettings.class));
        return item;
    }
}
