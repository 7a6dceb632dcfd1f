package unnamed;

/**
 * Written here from its callers (the KPI sync serializers of ping, global throughput and indoor:
 * getNetwork().getValue(), getCoverage(); ConfigHelper.kt: networkType, coverage): the network a KPI
 * was taken on, the radio's network type with the coverage it gives (NetworkCoverage, ConfigHelper's
 * CoverageLevel). value is the code the sync sends as "networkType". The waiting ConfigHelper.kt names
 * other constants (NETWORK_TYPE_IWLAN, ...) but no file gives their codes, so only the unknown network
 * is here (codes invented here: value 0, network type 0, unknown coverage).
 */
public enum NetworkCoverageType {
    NETWORK_TYPE_UNKNOWN(0, 0, NetworkCoverage.COVERAGE_UNKNOWN);

    public final int value;
    public final int networkType;
    public final NetworkCoverage coverage;

    NetworkCoverageType(int value, int networkType, NetworkCoverage coverage) {
        this.value = value;
        this.networkType = networkType;
        this.coverage = coverage;
    }

    public int getValue() {
        return value;
    }

    public NetworkCoverage getCoverage() {
        return coverage;
    }

    /** The network of a radio network type and a coverage code (PhoneCallSyncableSerializer's Network.get); the unknown one where none is. */
    public static NetworkCoverageType get(int networkType, int coverage) {
        for (NetworkCoverageType network : values()) {
            if (network.networkType == networkType && network.coverage.code == coverage) {
                return network;
            }
        }
        return NETWORK_TYPE_UNKNOWN;
    }
}
