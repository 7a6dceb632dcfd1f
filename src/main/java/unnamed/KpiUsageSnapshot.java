package unnamed;

/** The values of one stored KPI usage row as they were read, kept apart from the row itself. */
public final class KpiUsageSnapshot implements KpiUsageStats {
    private final Connection connection;
    private final long duration;
    private final int rxPackets;
    private final long rxBytes;
    private final int txPackets;
    private final long txBytes;
    private final int errorCount;
    private final long droppedBytes;
    private final int retryCount;
    private final long latency;
    private final long uptime;
    private final long idleTime;
    private final int signalLevel;
    private final long timestamp;
    private final int state;
    private final boolean valid;

    public KpiUsageSnapshot(KpiUsageStats stats) {
        connection = stats.getConnection();
        duration = stats.getDuration();
        rxPackets = stats.getRxPackets();
        rxBytes = stats.getRxBytes();
        txPackets = stats.getTxPackets();
        txBytes = stats.getTxBytes();
        errorCount = stats.getErrorCount();
        droppedBytes = stats.getDroppedBytes();
        retryCount = stats.getRetryCount();
        latency = stats.getLatency();
        uptime = stats.getUptime();
        idleTime = stats.getIdleTime();
        signalLevel = stats.getSignalLevel();
        timestamp = stats.getTimestamp();
        state = stats.getState();
        valid = stats.isValid();
    }

    @Override
    public Connection getConnection() {
        return connection;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getRxPackets() {
        return rxPackets;
    }

    @Override
    public long getRxBytes() {
        return rxBytes;
    }

    @Override
    public int getTxPackets() {
        return txPackets;
    }

    @Override
    public long getTxBytes() {
        return txBytes;
    }

    @Override
    public int getErrorCount() {
        return errorCount;
    }

    @Override
    public long getDroppedBytes() {
        return droppedBytes;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public long getLatency() {
        return latency;
    }

    @Override
    public long getUptime() {
        return uptime;
    }

    @Override
    public long getIdleTime() {
        return idleTime;
    }

    @Override
    public int getSignalLevel() {
        return signalLevel;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isValid() {
        return valid;
    }
}
