package unnamed;

public final class WifiScanConfig2 implements WifiScanSettings {
    public final int maxWifi;
    public final long banTime;
    public final long forceScanBanTime;
    public final int minWifiRssi;

    /**
     * Each setting falls back to a default when its key is absent: maxWifi 10, both ban times
     * 300000, minWifiRssi -90. A present key is read with asInt or asLong.
     */
    public WifiScanConfig2(JsonMap json) {
        JsonValue maxWifiValue = json.getMember("maxWifi");
        this.maxWifi = maxWifiValue != null ? maxWifiValue.asInt() : 10;
        JsonValue banTimeValue = json.getMember("banTime");
        this.banTime = banTimeValue != null ? banTimeValue.asLong() : 300000L;
        JsonValue forceScanBanTimeValue = json.getMember("forceScanBanTime");
        this.forceScanBanTime = forceScanBanTimeValue != null ? forceScanBanTimeValue.asLong() : 300000L;
        JsonValue minWifiRssiValue = json.getMember("minWifiRssi");
        this.minWifiRssi = minWifiRssiValue != null ? minWifiRssiValue.asInt() : -90;
    }

    @Override
    public final int getMaxWifi() {
        return maxWifi;
    }

    @Override
    public final int getMinWifiRssi() {
        return minWifiRssi;
    }

    @Override
    public final long getBanTime() {
        return banTime;
    }

    @Override
    public final long getForceScanBanTime() {
        return forceScanBanTime;
    }
}
