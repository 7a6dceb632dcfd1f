// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which is not served here: it
// reports HMS Core missing, as on a device without it, so no location comes from it. Called members only.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

/** Every call fails: HMS Core is not installed. */
public final class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    private static <T> Task<T> missing() {
        return Task.failed(new IllegalStateException("HMS Core is not installed"));
    }

    public Task<Location> getLastLocation() {
        return missing();
    }

    public Task<LocationAvailability> getLocationAvailability() {
        return missing();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return missing();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return missing();
    }
}
