package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.DataInfoConfig;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Writes DataInfoConfig as the keys deleteOld, validDays and foregroundUsageAllowed.
 */
public final class DataInfoSettingsSerializer implements ItemSerializer<DataInfoConfig> {

    public static final Companion companion = new Companion(null);

    @Override
    public DataInfoConfig deserialize(zx3 json, Type typeOfT, wx3 context) {
        if (json == null) {
            return null;
        }

        // The cast is unchecked, so any other element type fails here with ClassCastException.
        return new DataInfoSettings((ry3) json);
    }

    @Override
    public zx3 serialize(DataInfoConfig settings, Type typeOfSrc, az3 context) {
        if (settings == null) {
            return null;
        }

        ry3 json = new ry3();
        json.x("deleteOld", settings.shouldDeleteOld());
        json.y("validDays", settings.getValidDays());
        json.x("foregroundUsageAllowed", settings.isForegroundUsageAllowed());
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    public static final class DataInfoSettings implements DataInfoConfig {
        private final boolean deleteOld;
        private final int validDays;
        private final boolean foregroundUsageAllowed;

        /**
         * Each key is read on its own, so a partial object such as {"validDays": 7} keeps 7 and
         * takes deleteOld and foregroundUsageAllowed from DataInfoConfig.Default.
         */
        public DataInfoSettings(ry3 json) {
            zx3 deleteOldJson = json.E("deleteOld");
            Boolean deleteOldValue = null;
            if (deleteOldJson != null) {
                deleteOldValue = deleteOldJson.b();
            }
            this.deleteOld = deleteOldValue == null
                    ? DataInfoConfig.Default.INSTANCE.shouldDeleteOld()
                    : deleteOldValue.booleanValue();
            zx3 validDaysJson = json.E("validDays");
            Integer validDaysValue = null;
            if (validDaysJson != null) {
                validDaysValue = validDaysJson.e();
            }
            // No range check: zero or a negative validDays is kept as given.
            this.validDays = validDaysValue == null
                    ? DataInfoConfig.Default.INSTANCE.getValidDays()
                    : validDaysValue.intValue();
            zx3 foregroundJson = json.E("foregroundUsageAllowed");
            Boolean foregroundValue = null;
            if (foregroundJson != null) {
                foregroundValue = foregroundJson.b();
            }
            this.foregroundUsageAllowed = foregroundValue == null
                    ? DataInfoConfig.Default.INSTANCE.isForegroundUsageAllowed()
                    : foregroundValue.booleanValue();
        }

        @Override
        public int getValidDays() {
            return this.validDays;
        }

        @Override
        public boolean shouldDeleteOld() {
            return this.deleteOld;
        }

        @Override
        public boolean isForegroundUsageAllowed() {
            return this.foregroundUsageAllowed;
        }
    }
}
