/*
 * Builds phone-call settings from a Gson JsonObject and serves them through the
 * PhoneCallSettingsInfo getters. Each of the four keys is optional: a missing key keeps its
 * default (saveRawCallOTTBitrate false, gapThresholdBytes 5000, gapMinSize 3,
 * lastNSecondsWindowSize 20), and the values cannot change after the constructor returns.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.PhoneCallSettingsInfo;

public final class GapConfig implements PhoneCallSettingsInfo {
    public final boolean saveRawCallOttBitrate;
    public final long gapThresholdBytes;
    public final int gapMinSize;
    public final int windowSize;

    public GapConfig(JsonObject json) {
        boolean flag = false;
        // Gson returns null only for an absent key. A key present with JSON null yields JsonNull,
        // whose getAs calls throw instead of falling back to the default; a value of the wrong
        // type throws too.
        JsonElement y = json.get("saveRawCallOTTBitrate");
        if (y != null) {
            flag = y.getAsBoolean();
        }
        this.saveRawCallOttBitrate = flag;
        long threshold = 5000L;
        JsonElement y2 = json.get("gapThresholdBytes");
        if (y2 != null) {
            threshold = y2.getAsLong();
        }
        this.gapThresholdBytes = threshold;
        int minSize = 3;
        JsonElement y3 = json.get("gapMinSize");
        if (y3 != null) {
            minSize = y3.getAsInt();
        }
        this.gapMinSize = minSize;
        int windowSize = 20;
        // The window size is read from the key lastNSecondsWindowSize, not windowSize.
        JsonElement y4 = json.get("lastNSecondsWindowSize");
        if (y4 != null) {
            windowSize = y4.getAsInt();
        }
        this.windowSize = windowSize;
    }

    @Override
    public final int getLastNSecondsWindowSize() {
        return this.windowSize;
    }

    @Override
    public final long getGapThresholdBytes() {
        return this.gapThresholdBytes;
    }

    @Override
    public final int getGapMinSize() {
        return this.gapMinSize;
    }

    @Override
    public final boolean isSaveRawCallOTTBitrate() {
        return this.saveRawCallOttBitrate;
    }
}
