/*
 * Immutable snapshot of cell and carrier readings exposed through ConfigSnapshot getters under
 * different names; the label is always empty.
 */
package unnamed;

public final class NetworkStats2 implements ConfigSnapshot {
    public final int cellId;
    public final String carrierName;
    public final int areaCode;
    public final int networkCode;
    public final double throughput;
    public final boolean isWifi;

    public NetworkStats2(int cellId, String carrierName, int areaCode, int networkCode, double throughput, boolean isWifi) {
        this.cellId = cellId;
        this.carrierName = carrierName;
        this.areaCode = areaCode;
        this.networkCode = networkCode;
        this.throughput = throughput;
        this.isWifi = isWifi;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public double getRatio() {
        return this.throughput;
    }

    /**
     * Getters map onto fields by meaning, not name: getCount gives areaCode, getLimit gives
     * cellId, getLevel networkCode, getValue carrierName.
     */
    @Override
    public int getCount() {
        return this.areaCode;
    }

    @Override
    public int getLimit() {
        return this.cellId;
    }

    @Override
    public boolean isEnabled() {
        // isEnabled reports the Wi-Fi flag.
        return this.isWifi;
    }

    @Override
    public int getLevel() {
        return this.networkCode;
    }

    @Override
    public String getValue() {
        return this.carrierName;
    }
}
