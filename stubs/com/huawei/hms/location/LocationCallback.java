// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which is not served here: it
// reports HMS Core missing, as on a device without it, so no location comes from it. Called members only.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
