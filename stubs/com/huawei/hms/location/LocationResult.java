// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which is not served here: it
// reports HMS Core missing, as on a device without it, so no location comes from it. Called members only.
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

/** Never created: the stand-in client delivers no result. */
public final class LocationResult {
    private LocationResult() {
    }

    public List<Location> getLocations() {
        throw new IllegalStateException("HMS Core is not installed");
    }

    public Location getLastLocation() {
        throw new IllegalStateException("HMS Core is not installed");
    }
}
