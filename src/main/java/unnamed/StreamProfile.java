package unnamed;

/**
 * A speed-test stream's profile: how much it moves (chunks of a size and unit), in how many parallel
 * streams, for how long, and how often it is sampled.
 */
public interface StreamProfile {
    float getSnapshotPercentageEnd();

    ClientConfig getConfig();

    float getSnapshotPercentageStart();

    int getChunkUnit();

    long getStreamDelay();

    boolean isTimeAuto();

    double getPercentageThreshold();

    long getSamplingMillis();

    String getProfileName();

    int getSnapshotsWindowCount();

    int getChunkSize();

    int getMaxTimeSeconds();

    long getMaxTimeReductionPerSnapshot();

    int getMaxChunks();

    int getRemoveEvery();

    int getParallelStreams();

    int getMaxFollowingSnapshotsForceEnd();

    int getChunkSizeBytes();
}
