package unnamed;

/**
 * The kind of network that a KPI's usage was counted on, stored by its value (kpi_usage
 * "connection", the event rows' connection).
 */
public enum Connection {
    UNKNOWN(0),
    MOBILE(1),
    WIFI(2),
    ROAMING(3);

    public final int value;

    Connection(int value) {
        this.value = value;
    }

    /** Whether the usage was counted on a network at all (mobile, Wi-Fi or roaming). */
    public boolean isConnected() {
        return this != UNKNOWN;
    }
}
