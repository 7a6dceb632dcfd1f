/*
 * Describes a location fix (coordinates, accuracy, altitude, speed, bearing, time and source) and
 * adds JSON support. The nested Companion holds a GsonParser, built by LocationDbInit on the first
 * fromJson or toJson call, that both directions share. LocationUtils offers static helpers for
 * serializing one fix and for estimating the speed between two fixes.
 */
package com.zalrobex.sdk.core.domain.controller.data.location;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.LocationClient;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.Location;
import com.zalrobex.weplansdk.LocationMath;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface LocationReadable extends Location {
    /**
     * Points at the Companion singleton; LocationUtils reaches the shared parser through this
     * field.
     */
    Companion companion = Companion.Companion;

    float calculateSpeed(LocationReadable locationReadable);

    long getTime();

    float getAccuracy();

    double getAltitude();

    float getBearing();

    float getBearingAccuracyDegrees();

    LocationClient getClient();

    WeplanDate getDate();

    double getLatitude();

    double getLongitude();

    String getProvider();

    float getSpeedInMetersPerSecond();

    float getVerticalAccuracy();

    boolean hasAccuracy();

    boolean hasAltitude();

    boolean hasBearing();

    boolean hasBearingAccuracy();

    boolean hasSpeed();

    boolean hasVerticalAccuracy();

    Boolean isMock();

    boolean isValid();

    String toJsonString();

    public static final class Companion {
        static final Companion Companion = new Companion();
        private static final TypeToken listType = new TypeToken<List<? extends LocationReadable>>() {};

        private static final Lazy dbLazy = LazyKt.lazy(LocationDbInit.instance);

        private Companion() {
        }

        /**
         * A null string returns null rather than failing. Any other input goes to the shared
         * parser, and the cast throws ClassCastException if the result is not a LocationReadable.
         */
        public final LocationReadable fromJson(String str) {
            if (str == null) {
                return null;
            }
            return (LocationReadable) getDb().deserialize(str);
        }

        private final GsonParser getDb() {
            return (GsonParser) dbLazy.getValue();
        }

        /**
         * A static bridge, so code outside the companion can reach the private lazy parser.
         */
        public static final GsonParser getDb(Companion companion) {
            return companion.getDb();
        }
    }

    abstract class LocationUtils {
        public static String toJson(LocationReadable locationReadable) {
            return Companion.getDb(companion).serialize(locationReadable);
        }

        /**
         * The first fix's own reported speed wins. Otherwise the distance is divided by whole
         * seconds: a distance of 50 between fixes 2500 ms apart divides by 2 and gives 25, and
         * fixes 400 ms apart divide by 1.
         */
        public static float speedBetween(
                LocationReadable locationReadable, LocationReadable locationReadable2) {
            if (locationReadable.hasSpeed()) {
                return locationReadable.getSpeedInMetersPerSecond();
            }
            // Milliseconds between both fixes converted to seconds, at least one.
            return LocationMath.distance(locationReadable, locationReadable2) / Math.max(1L, Math.abs(locationReadable.getDate().getMillis() - locationReadable2.getDate().getMillis()) / 1000L);
        }
    }
}
