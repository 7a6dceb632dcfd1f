package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;

/**
 * Distances between the SDK's locations.
 */
public final class LocationMath {
    private LocationMath() {
    }

    /** The distance in metres between two locations, on the WGS84 ellipsoid. */
    public static float distance(LocationReadable from, LocationReadable to) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        return results[0];
    }
}
