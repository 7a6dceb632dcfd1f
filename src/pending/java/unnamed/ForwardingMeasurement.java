/*
 * Exposes a MeasurementSource through MeasurementView by forwarding each getter to the wrapped
 * source. Nothing is cached or converted, so every call reads the delegate's current value, and
 * the results change whenever the delegate's values change.
 */
package unnamed;

public final class ForwardingMeasurement implements MeasurementView, MeasurementSource {
    /**
     * The wrapped source that answers every getter; a null delegate makes the first getter throw
     * NullPointerException.
     */
    public final MeasurementSource delegate;

    public ForwardingMeasurement(MeasurementSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getQuality() {
        return this.delegate.getQuality();
    }

    @Override
    public final int getBandwidth() {
        return this.delegate.getBandwidth();
    }

    @Override
    public final int getRssi() {
        return this.delegate.getRssi();
    }

    @Override
    public final long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public final long getEndTime() {
        return this.delegate.getEndTime();
    }

    @Override
    public final long getDuration() {
        // The duration comes from the delegate as it is, not from the start and end times here.
        return this.delegate.getDuration();
    }

    @Override
    public final double getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final int getSampleCount() {
        return this.delegate.getSampleCount();
    }

    @Override
    public final float getSpeed() {
        return this.delegate.getSpeed();
    }

    @Override
    public final float getAccuracy() {
        return this.delegate.getAccuracy();
    }

    @Override
    public final int getErrorCount() {
        return this.delegate.getErrorCount();
    }

    @Override
    public final boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public final MeasurementKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getLabel() {
        return this.delegate.getLabel();
    }

    @Override
    public final int getNetworkType() {
        return this.delegate.getNetworkType();
    }

    @Override
    public final int getChannel() {
        return this.delegate.getChannel();
    }

    @Override
    public final int getLevel() {
        return this.delegate.getLevel();
    }

    @Override
    public final int getFrequency() {
        return this.delegate.getFrequency();
    }
}
