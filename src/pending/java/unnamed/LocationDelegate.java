/*
 * Wraps another LocationInfo and forwards each query to it, except that getElapsedTimeMillis
 * returns 0 and isValid returns true whatever the wrapped object reports. distanceTo and
 * toJsonString pass the wrapper itself, not the delegate, to the shared distance and serializer
 * helpers.
 */
package unnamed;

public final class LocationDelegate implements LocationInfo {

	public final LocationInfo delegate;

	public LocationDelegate(LocationInfo delegate) {
		this.delegate = delegate;
	}

	@Override
	public final double getLatitude() {
		return delegate.getLatitude();
	}

	@Override
	public final double getLongitude() {
		return delegate.getLongitude();
	}

	@Override
	public final float getAccuracy() {
		return delegate.getAccuracy();
	}

	@Override
	public final float getBearing() {
		return delegate.getBearing();
	}

	@Override
	public final boolean hasAltitude() {
		return delegate.hasAltitude();
	}

	@Override
	public final boolean hasBearing() {
		return delegate.hasBearing();
	}

	@Override
	public final float getSpeed() {
		return delegate.getSpeed();
	}

	@Override
	public final long getElapsedTimeMillis() {
		// Fixed at zero regardless of the delegate; code relying on elapsed time gets 0 from any
		// wrapper.
		return 0L;
	}

	@Override
	public final Double getSpeedAccuracy() {
		return delegate.getSpeedAccuracy();
	}

	@Override
	public final Double getMslAltitude() {
		return delegate.getMslAltitude();
	}

	@Override
	public final float getVerticalAccuracy() {
		return delegate.getVerticalAccuracy();
	}

	@Override
	public final boolean hasSpeed() {
		return delegate.hasSpeed();
	}

	@Override
	public final boolean isValid() {
		// Constant true; the delegate's own isValid is never consulted.
		return true;
	}

	@Override
	public final float getBearingAccuracy() {
		return delegate.getBearingAccuracy();
	}

	@Override
	public final String getProvider() {
		return delegate.getProvider();
	}

    @Override
    public final float distanceTo(LocationInfo other) {
        // LocationDistance.between receives this wrapper as the first point; argument order is
        // this, then other.
        return LocationDistance.between(this, other);
    }

	@Override
	public final String toJsonString() {
		// The serializer is fetched from LocationSerializers.serializer on each call and given
		// this wrapper.
		return ((LocationJsonSerializer) LocationSerializers.serializer.getValue()).serialize(this);
	}

    @Override
    public final double getAltitude() {
        return delegate.getAltitude();
    }

    @Override
    public final boolean hasAccuracy() {
        return delegate.hasAccuracy();
    }

    @Override
    public final int getSatelliteCount() {
        return delegate.getSatelliteCount();
    }

    @Override
    public final boolean hasVerticalAccuracy() {
        return delegate.hasVerticalAccuracy();
    }

    @Override
    public final boolean hasBearingAccuracy() {
        return delegate.hasBearingAccuracy();
    }

    @Override
    public final TriggerTime getTime() {
        return delegate.getTime();
    }

    @Override
    public final Boolean isFromMockProvider() {
        return delegate.isFromMockProvider();
    }
}
