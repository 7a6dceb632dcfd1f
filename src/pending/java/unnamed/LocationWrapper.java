/*
 * Presents an Android Location, held in a LocationHolder, as LocationData and BoundsSource. Its
 * age, its freshness and a source id are fixed once in the constructor. Most getters read straight
 * from the Location. Readings that need API 26 return 0 or false on older devices. The bound
 * getters defer to a delegate. Freshness is measured against a validity window supplied by the
 * caller, so isValid() keeps its construction-time answer even as the location grows older.
 */
package unnamed;

import android.location.Location;
import android.os.Build;

public final class LocationWrapper implements LocationData, BoundsSource {
    public final BoundsSource delegate;
    public final boolean isFresh;
    public final LocationHolder locationHolder;
    public final long ageMillis;
    public final int sourceId;

    public LocationWrapper(LocationHolder location, long validityDurationMillis, BoundsSource delegate) {
        this.delegate = delegate;
        this.locationHolder = location;
        // Age is the current time minus the location timestamp's millis, computed once, so it is
        // not refreshed on later reads.
        this.ageMillis = ComposerBindings.now() - ((LocationTime) location.timestamp.getValue()).millis;
        int found = 0;
        int fallback = 1;
        // The comparison is strict. With a 30000 ms window, a fix exactly 30000 ms old is not
        // fresh.
        this.isFresh = this.ageMillis < validityDurationMillis;
        // Pick the provider kind labelled "gms", else the first kind
        for (int kind : ArrayFactory.ofSize(2)) {
            if (Bits.kindName(kind).equals("gms")) {
                found = kind;
                break;
            }
        }
        // found stays 0 when no kind matches, and a matching kind whose value is 0 cannot be told
        // apart from no match, so both cases give sourceId 1.
        this.sourceId = found != 0 ? found : fallback;
    }

    @Override
    public final float getAccuracy() {
        return this.locationHolder.location.getAccuracy();
    }

    @Override
    public final float getBearing() {
        return this.locationHolder.location.getBearing();
    }

    @Override
    public final float getBearingAccuracyDegrees() {
        // Bearing accuracy exists only from API 26, and older devices report 0.0f.
        return Build.VERSION.SDK_INT >= 26 ? this.locationHolder.location.getBearingAccuracyDegrees() : 0.0f;
    }

    @Override
    public final float getSpeed() {
        return this.locationHolder.location.getSpeed();
    }

    @Override
    public final float getVerticalAccuracyMeters() {
        return Build.VERSION.SDK_INT >= 26 ? this.locationHolder.location.getVerticalAccuracyMeters() : 0.0f;
    }

    @Override
    public final double getAltitude() {
        return this.locationHolder.location.getAltitude();
    }

    @Override
    public final double getLatitude() {
        return this.locationHolder.location.getLatitude();
    }

    @Override
    public final double getLongitude() {
        return this.locationHolder.location.getLongitude();
    }

    @Override
    public final String getProvider() {
        return this.locationHolder.location.getProvider();
    }

    @Override
    public final LocationTime getTimestamp() {
        return (LocationTime) this.locationHolder.timestamp.getValue();
    }

    @Override
    public final boolean hasAccuracy() {
        return this.locationHolder.location.hasAccuracy();
    }

    @Override
    public final boolean hasAltitude() {
        return this.locationHolder.location.hasAltitude();
    }

    @Override
    public final boolean hasBearing() {
        return this.locationHolder.location.hasBearing();
    }

    @Override
    public final boolean hasBearingAccuracy() {
        return Build.VERSION.SDK_INT >= 26 ? this.locationHolder.location.hasBearingAccuracy() : false;
    }

    @Override
    public final boolean hasSpeed() {
        return this.locationHolder.location.hasSpeed();
    }

    @Override
    public final boolean hasVerticalAccuracy() {
        return Build.VERSION.SDK_INT >= 26 ? this.locationHolder.location.hasVerticalAccuracy() : false;
    }

    @Override
    public final float distanceTo(LocationData location) {
        return TimeUtils.distanceBetween(this, location);
    }

    @Override
    public final Boolean isMockLocation() {
        Location location = this.locationHolder.location;
        // API 31 and above use isMock(). Earlier versions use isFromMockProvider().
        return Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
    }

    @Override
    public final Double getLowerBound() {
        return this.delegate.getLowerBound();
    }

    @Override
    public final long getAgeMillis() {
        return ageMillis;
    }

    @Override
    public final int getSourceId() {
        return sourceId;
    }

    @Override
    public final String toJson() {
        JsonSerializers jsonSerializers = JsonSerializers.INSTANCE;
        LocationData.Companion.getClass();
        // Serializes this wrapper with the codec held lazily in JsonSerializers.serializer.
        return ((LocationJsonCodec) JsonSerializers.serializer.getValue()).serialize(this);
    }

    @Override
    public final Double getUpperBound() {
        return this.delegate.getUpperBound();
    }

    @Override
    public final boolean isValid() {
        return this.isFresh;
    }
}
