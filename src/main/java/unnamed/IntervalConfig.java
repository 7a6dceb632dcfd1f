/*
 * Holds a minimum and a maximum interval in seconds. The no-argument constructor defaults them to
 * 60 and 43200, and a copy constructor takes both values from another instance.
 */
package unnamed;

public final class IntervalConfig {

    public final long minIntervalSeconds;
    public long maxIntervalSeconds;

    public IntervalConfig() {

        minIntervalSeconds = 60L;
        maxIntervalSeconds = 43200L;
    }

    /**
     * maxIntervalSeconds is not assigned here, so it keeps the long default of 0.
     */
    public IntervalConfig(long minIntervalSeconds) {

        this.minIntervalSeconds = minIntervalSeconds;
    }

    public IntervalConfig(long minIntervalSeconds, long maxIntervalSeconds) {

        this.minIntervalSeconds = minIntervalSeconds;
        this.maxIntervalSeconds = maxIntervalSeconds;
    }

    public IntervalConfig(final IntervalConfig intervalConfig) {

        minIntervalSeconds = intervalConfig.minIntervalSeconds;
        maxIntervalSeconds = intervalConfig.maxIntervalSeconds;
    }
}
