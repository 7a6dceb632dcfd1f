package unnamed;

/**
 * The statistics of a speed-test stream's samples.
 */
public interface Statistics {
    int getCount();

    long getMinimum();

    double getMean();

    long getSum();

    double getStdDev();

    double getVariance();

    long getMaximum();

    long getAverage();

    double getP25();

    double getP75();

    int getPercentile();

    double getP5();

    double getP95();

    String describe();

    int getMedian();

    long getStartTime();

    TriggerTime getPendingBucket();

    long getTotalDuration();

    int getSampleCount();

    long getTotalBytes();

    TriggerTime getUnit();
}
