/*
 * Message type holding optional network info, device info, a boolean flag and a label, with each
 * field's presence tracked by a bit in bitField0. The getters for the nested messages return their
 * types' default instances instead of null when a field is unset. One shared default SpeedReport
 * is created and registered with LiteMessage when the class loads, and dynamicMethod answers the
 * base class's numbered requests.
 */
package unnamed;

public final class SpeedReport extends LiteMessage {
    private static final SpeedReport DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for networkInfo, 2 for deviceInfo, 4 for flag, 8 for label.
     */
    private int bitField0;
    private NetworkInfoMessage networkInfo;
    private DeviceInfoMessage deviceInfo;
    private boolean flag;
    private String label = "";

    public static SpeedReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String value) {
        // Setting the label marks it present, so hasLabel then returns true whatever the value.
        this.bitField0 |= 8;
        this.label = value;
    }

    /**
     * Request codes are shifted down by one: code 4 reaches case 3 and builds a new SpeedReport,
     * code 6 returns the default and code 7 a parser; codes outside 3 to 7 return null.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 2:
                Object[] newObjectInfo = {"", "", "", "", ""};
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", newObjectInfo);
            case 3:
                return new SpeedReport();
            case 4:
                return new SpeedReportBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return createParser(SpeedReport.class);
            default:
                return null;
        }
    }

    static {
        // The default instance is built before it is registered, so getDefaultInstance and
        // dynamicMethod can return it.
        SpeedReport defaultInstance = new SpeedReport();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SpeedReport.class, defaultInstance);
    }

    public final boolean hasNetworkInfo() {
        return (this.bitField0 & 1) != 0;
    }

    public final NetworkInfoMessage getNetworkInfo() {
        NetworkInfoMessage instance = this.networkInfo;
        // An unset networkInfo reads as NetworkInfoMessage's default instance, so callers never
        // receive null.
        return instance == null ? NetworkInfoMessage.getDefaultInstance() : instance;
    }

    public final boolean hasDeviceInfo() {
        return (this.bitField0 & 2) != 0;
    }

    public final DeviceInfoMessage getDeviceInfo() {
        DeviceInfoMessage instance = this.deviceInfo;
        return instance == null ? DeviceInfoMessage.getDefaultInstance() : instance;
    }

    public final boolean hasFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 8) != 0;
    }
}
