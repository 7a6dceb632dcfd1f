// Stand-in for Google Play services location (com.google.android.gms:play-services-location). The library
// is served, but its fused client needs the device's Google Play services app (it binds that app's location
// service; without it every call fails): only the members the SDK calls, handing on to Android's LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
