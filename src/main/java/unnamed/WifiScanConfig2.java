/*
 * Reads Wi-Fi scan settings once from a Gson JsonObject into final fields and exposes them through
 * the WifiScanSettings getters. Values never change after construction.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class WifiScanConfig2 implements WifiScanSettings {
    public final int maxWifi;
    public final long banTime;
    public final long forceScanBanTime;
    public final int minWifiRssi;

    /**
     * Each setting falls back to a default when its key is absent: maxWifi 10, both ban times
     * 300000, minWifiRssi -90. A present key is read with getAsInt or getAsLong.
     */
    public WifiScanConfig2(JsonObject json) {
        // Only a missing key gives null from get and takes the default. An explicit JSON null
        // arrives as JsonNull, not null, so it reaches getAsInt, which throws for it.
        JsonElement maxWifiValue = json.get("maxWifi");
        this.maxWifi = maxWifiValue != null ? maxWifiValue.getAsInt() : 10;
        JsonElement banTimeValue = json.get("banTime");
        this.banTime = banTimeValue != null ? banTimeValue.getAsLong() : 300000L;
        JsonElement forceScanBanTimeValue = json.get("forceScanBanTime");
        this.forceScanBanTime = forceScanBanTimeValue != null ? forceScanBanTimeValue.getAsLong() : 300000L;
        JsonElement minWifiRssiValue = json.get("minWifiRssi");
        // A present value that is not a number, such as an object or array, makes getAsInt throw
        // instead of falling back to -90.
        this.minWifiRssi = minWifiRssiValue != null ? minWifiRssiValue.getAsInt() : -90;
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
