package unnamed;

public final class GapConfig implements GapSettings {
    public final boolean saveRawCallOttBitrate;
    public final long gapThresholdBytes;
    public final int gapMinSize;
    public final int windowSize;

    /**
     * Every key is optional. A missing key keeps its default: false, 5000 bytes, 3 and 20.
     */
    public GapConfig(ly2 json) {
        boolean flag = false;
        cy2 y = json.y("saveRawCallOTTBitrate");
        if (y != null) {
            flag = y.b();
        }
        this.saveRawCallOttBitrate = flag;
        long threshold = 5000L;
        cy2 y2 = json.y("gapThresholdBytes");
        if (y2 != null) {
            threshold = y2.o();
        }
        this.gapThresholdBytes = threshold;
        int minSize = 3;
        cy2 y3 = json.y("gapMinSize");
        if (y3 != null) {
            minSize = y3.e();
        }
        this.gapMinSize = minSize;
        int windowSize = 20;
        // The JSON key name differs from the field name. Renaming the field must not change the
        // key.
        cy2 y4 = json.y("lastNSecondsWindowSize");
        if (y4 != null) {
            windowSize = y4.e();
        }
        this.windowSize = windowSize;
    }

    @Override
    public final int getWindowSize() {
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
    public final boolean shouldSaveRawCallOttBitrate() {
        return this.saveRawCallOttBitrate;
    }
}
