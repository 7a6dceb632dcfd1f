package unnamed;

/**
 * What KpiSyncer reports of one KPI's stored usage: the not yet reported part of each counter,
 * summed over the rows, the byte counts split by mobile and Wi-Fi connection. The geo event is sent
 * only when there are geo events to report.
 */
public final class KpiTotals {
    public final KpiRequest request;
    public final int droppedPackets;
    public final int signalStrength;
    public final long mobileRxBytes;
    public final long connectedRxBytes;
    public final long mobileTxBytes;
    public final long connectedTxBytes;
    public final int mobilePackets;
    public final int connectedPackets;
    public final long connectionTime;
    public final long timestampTotal;
    public final int retryCount;
    public final boolean geoEnabled;

    public KpiTotals(KpiRequest request, int droppedPackets, int signalStrength, long mobileRxBytes, long connectedRxBytes,
                     long mobileTxBytes, long connectedTxBytes, int mobilePackets, int connectedPackets,
                     long connectionTime, long timestampTotal, int retryCount) {
        this.request = request;
        this.droppedPackets = droppedPackets;
        this.signalStrength = signalStrength;
        this.mobileRxBytes = mobileRxBytes;
        this.connectedRxBytes = connectedRxBytes;
        this.mobileTxBytes = mobileTxBytes;
        this.connectedTxBytes = connectedTxBytes;
        this.mobilePackets = mobilePackets;
        this.connectedPackets = connectedPackets;
        this.connectionTime = connectionTime;
        this.timestampTotal = timestampTotal;
        this.retryCount = retryCount;
        this.geoEnabled = signalStrength > 0;
    }
}
