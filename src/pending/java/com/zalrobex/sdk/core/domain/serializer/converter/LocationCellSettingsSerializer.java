package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LocationCellSettings;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts {@link LocationCellSettings} to and from JSON.
 */
public final class LocationCellSettingsSerializer implements ItemSerializer<LocationCellSettings> {

    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Every field is fixed in the constructor. A key for which E gives null falls back to
     * LocationCellSettings.Default.INSTANCE, so input with only some keys keeps the defaults for
     * the rest.
     */
    public static final class CellSettings implements LocationCellSettings {

        private final int minAccuracy;
        private final int maxElapsedTime;
        private final int geohashLevel;
        private final long cellBanTime;
        private final boolean applyLimitsOnCalls;

        /**
         * Key names must match those written in serialize. If a key is renamed on one side only,
         * reading silently uses the default instead.
         */
        public CellSettings(ry3 jsonObject) {
            zx3 minAccuracy = jsonObject.E("locationMinAccuracy");
            this.minAccuracy = minAccuracy == null ? LocationCellSettings.Default.INSTANCE.getMinAccuracy() : minAccuracy.e();
            zx3 maxElapsedTime = jsonObject.E("locationMaxElapsedTime");
            this.maxElapsedTime = maxElapsedTime == null ? LocationCellSettings.Default.INSTANCE.getMaxElapsedTime() : maxElapsedTime.e();
            zx3 geohashLevel = jsonObject.E("locationGeohashLevel");
            this.geohashLevel = geohashLevel == null ? LocationCellSettings.Default.INSTANCE.getGeohashLevel() : geohashLevel.e();
            zx3 cellBanTime = jsonObject.E("cellBanTime");
            // cellBanTime is the only long here, so it is read with o() while the int fields use
            // e().
            this.cellBanTime = cellBanTime == null ? LocationCellSettings.Default.INSTANCE.getCellBanTime() : cellBanTime.o();
            zx3 applyLimitsOnCalls = jsonObject.E("applyLimitsOnCalls");
            this.applyLimitsOnCalls = applyLimitsOnCalls == null ? LocationCellSettings.Default.INSTANCE.applyLimitsOnCalls() : applyLimitsOnCalls.b();
        }

        @Override
        public int getMinAccuracy() {
            return minAccuracy;
        }

        @Override
        public long getCellBanTime() {
            return cellBanTime;
        }

        @Override
        public boolean applyLimitsOnCalls() {
            return applyLimitsOnCalls;
        }

        @Override
        public int getMaxElapsedTime() {
            return maxElapsedTime;
        }

        @Override
        public int getGeohashLevel() {
            return geohashLevel;
        }
    }

    @Override
    public LocationCellSettings deserialize(zx3 json, Type typeOfT, wx3 context) {
        // Null input yields null. A non-null value that is not an ry3 throws ClassCastException.
        ry3 jsonObject = json == null ? null : (ry3)json;
        return jsonObject == null ? null : new CellSettings(jsonObject);
    }

    @Override
    public zx3 serialize(LocationCellSettings src, Type typeOfSrc, az3 context) {
        if (src == null) {
            return null;
        }

        ry3 jsonObject = new ry3();

        jsonObject.y("locationMinAccuracy", src.getMinAccuracy());
        jsonObject.y("locationMaxElapsedTime", src.getMaxElapsedTime());
        jsonObject.y("locationGeohashLevel", src.getGeohashLevel());
        jsonObject.y("cellBanTime", src.getCellBanTime());
        // The boolean goes through x and the numeric fields through y.
        jsonObject.x("applyLimitsOnCalls", src.applyLimitsOnCalls());

        return jsonObject;
    }
}
