/*
 * Lists the device types, each with a display label, a numeric level and a supported flag; only
 * Unknown is marked unsupported, with level 0.
 */
package unnamed;

public enum DeviceType {
    Unknown("Unknown", 0, false),
    InternetGatewayDevice("InternetGatewayDevice", 3, true),
    WANDevice("WANDevice", 2, true),
    WANConnectionDevice("WANConnectionDevice", 2, true),
    WFADevice("WFADevice", 1, true);

    public final String label;
    public final int level;
    public final boolean isSupported;

    DeviceType(String label, int level, boolean isSupported) {
        this.label = label;
        this.level = level;
        this.isSupported = isSupported;
    }
}
