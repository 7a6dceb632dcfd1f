package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;

/**
 * A watched geofence of EntrySettings: its centre and radius in metres
 * (EntrySettingsSerializer.EntryGeofenceSerializer).
 */
public interface EntryGeofence {
    double getLatitude();

    double getLongitude();

    int getRadius();

    boolean contains(LocationReadable readable);

    boolean matches(EntryGeofence geofence);

    float distanceTo(LocationReadable readable);

    /** The values a field takes when its key is missing from the JSON. */
    final class Default implements EntryGeofence {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public double getLatitude() {
            return 0.0;
        }

        @Override
        public double getLongitude() {
            return 0.0;
        }

        @Override
        public int getRadius() {
            return 0;
        }

        @Override
        public boolean contains(LocationReadable readable) {
            return DefaultImpls.contains(this, readable);
        }

        @Override
        public boolean matches(EntryGeofence geofence) {
            return DefaultImpls.matches(this, geofence);
        }

        @Override
        public float distanceTo(LocationReadable readable) {
            return DefaultImpls.distanceTo(this, readable);
        }
    }

    /** Members the interface computes from the others. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The distance in metres from the geofence's centre to the location. */
        public static float distanceTo(EntryGeofence geofence, LocationReadable readable) {
            float[] results = new float[1];
            android.location.Location.distanceBetween(geofence.getLatitude(), geofence.getLongitude(),
                    readable.getLatitude(), readable.getLongitude(), results);
            return results[0];
        }

        /** The location lies within the radius. */
        public static boolean contains(EntryGeofence geofence, LocationReadable readable) {
            return distanceTo(geofence, readable) <= geofence.getRadius();
        }

        /** The same centre and radius. */
        public static boolean matches(EntryGeofence geofence, EntryGeofence other) {
            return geofence.getLatitude() == other.getLatitude() && geofence.getLongitude() == other.getLongitude()
                    && geofence.getRadius() == other.getRadius();
        }
    }
}
