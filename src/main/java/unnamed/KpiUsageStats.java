package unnamed;

/**
 * One stored row of the SDK's usage of a KPI (KpiUsageEntity), as KpiSyncer reads it under the
 * name ConnectionStats (the ConnectionStats file holds another interface).
 */
public interface KpiUsageStats {
    Connection getConnection();

    long getDuration();

    int getRxPackets();

    long getRxBytes();

    int getTxPackets();

    long getTxBytes();

    int getErrorCount();

    long getDroppedBytes();

    int getRetryCount();

    long getLatency();

    long getUptime();

    long getIdleTime();

    int getSignalLevel();

    long getTimestamp();

    int getState();

    boolean isValid();
}
