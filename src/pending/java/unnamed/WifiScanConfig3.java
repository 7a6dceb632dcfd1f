/*
 * Reads two Wi-Fi scan flags from JSON, each defaulting to true when its key is absent.
 */
package unnamed;

public final class WifiScanConfig3 implements FlagProvider {
    public final boolean badAccuracy;
    public final boolean scanWifi;

    public WifiScanConfig3(JsonObject jsonObject) {
        JsonElement element = jsonObject.getElement("scanWifi");
        this.scanWifi = element != null ? element.getAsBoolean() : true;
        JsonElement element2 = jsonObject.getElement("badAccuracy");
        this.badAccuracy = element2 != null ? element2.getAsBoolean() : true;
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled reports badAccuracy, while isActive below reports scanWifi.
        return this.badAccuracy;
    }

    @Override
    public final boolean isActive() {
        return this.scanWifi;
    }
}
