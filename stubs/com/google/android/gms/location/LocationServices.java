// Stand-in for Google Play services location (com.google.android.gms:play-services-location), which is
// not served here: only the members the SDK calls, handing on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
