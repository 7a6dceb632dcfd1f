// Stand-in for Huawei Mobile Services location (com.huawei.hms:location), which is not served here: it
// reports HMS Core missing, as on a device without it, so no location comes from it. Called members only.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
