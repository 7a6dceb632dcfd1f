// Stand-in for Google Play services location (com.google.android.gms:play-services-location). The library
// is served, but its fused client needs the device's Google Play services app (it binds that app's location
// service; without it every call fails): only the members the SDK calls, handing on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
