package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.weplansdk.LatestLocationCell;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.bz3;
import unnamed.r54;
import unnamed.ry3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Serializes a LatestLocationCell: the shared base serializer writes the common fields, then the
 * verified flag and, when present, the latest carrier cell are added.
 */
public final class LocationCellSyncableSerializer implements bz3 {

    public static final LocationCellSerializerCompanion Companion = new LocationCellSerializerCompanion(null);
    /**
     * One instance serves every call; each call applies withPolicy with the cell's own
     * serialization policy.
     */
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    private static final r54 lazyClasses = b64.a(LocationCellClassesProvider.INSTANCE);

    public zx3 serializeCell(LatestLocationCell locationCell, Type type, az3 jsonSer) {
        // A null cell, or a null result from the base serializer, gives null rather than an empty
        // object.
        if (locationCell == null) {
            return null;
        }
        ry3 jsonObject = (ry3) defaultSerializer.withPolicy(locationCell.getSerializationPolicy()).serialize(locationCell, type, jsonSer);
        if (jsonObject == null) {
            return null;
        }
        // Written before the carrier check so the flag is present even when there is no carrier
        // cell.
        jsonObject.x("verifiedCell", locationCell.isRealTimeCellIdentity());
        Cell carrierCell = locationCell.getLatestCarrierCell();
        if (carrierCell == null) {
            return jsonObject;
        }
        jsonObject.v("latestCarrierCellData", LocationCellSerializerCompanion.fromCompanion(Companion).C(carrierCell, Cell.class));
        return jsonObject;
    }

    @Override
    public zx3 serialize(Object latestLocationCell, Type type, az3 jsonSerializationContext) {
        // Non-LatestLocationCell input fails the cast with ClassCastException; null passes through
        // and gives null.
        return serializeCell((LatestLocationCell) latestLocationCell, type, jsonSerializationContext);
    }

    public static final r54 getLazyClasses() {
        return lazyClasses;
    }

    public static final class LocationCellSerializerCompanion {
        private LocationCellSerializerCompanion() {

        }

        /**
         * The argument is ignored; this only delegates to the private constructor.
         */
        public LocationCellSerializerCompanion(b02 constructorMarker) {
            this();
        }

        private final ya3 getSerializer() {
            r54 classes = LocationCellSyncableSerializer.getLazyClasses();
            return (ya3) classes.getValue();
        }

        public static final ya3 fromCompanion(LocationCellSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
