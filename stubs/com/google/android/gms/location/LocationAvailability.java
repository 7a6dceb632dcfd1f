// Stand-in for Google Play services location (com.google.android.gms:play-services-location). The library
// is served, but its fused client needs the device's Google Play services app (it binds that app's location
// service; without it every call fails): only the members the SDK calls, handing on to Android's LocationManager.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
