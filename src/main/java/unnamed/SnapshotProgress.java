/*
 * Holds one progress sample: elapsed milliseconds, a byte count and a progress value, read through
 * the SpeedTestError getters. It is built either from plain values or from a Gson JsonObject.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.SpeedTestError;

public final class SnapshotProgress implements SpeedTestError {
    // 0 when parsed from JSON, 1 when built from values
    public final int origin;
    public final long snapshotMillis;
    public final long snapshotBytes;
    public final double progress;

    public SnapshotProgress(final long snapshotMillis, final long snapshotBytes, final double progress) {
        this.origin = 1;
        this.snapshotMillis = snapshotMillis;
        this.snapshotBytes = snapshotBytes;
        this.progress = progress;
    }

    /**
     * Each missing key falls back to zero. For example, an object holding only progress 0.5 yields
     * 0 millis, 0 bytes and 0.5.
     */
    public SnapshotProgress(final JsonObject jsonObject) {
        this.origin = 0;
        final JsonElement millisValue = jsonObject.get("snapshotMillis");
        // A present but non-numeric value fails inside getAsLong instead of defaulting to zero.
        this.snapshotMillis = ((millisValue != null) ? millisValue.getAsLong() : 0L);
        final JsonElement bytesValue = jsonObject.get("snapshotBytes");
        this.snapshotBytes = ((bytesValue != null) ? bytesValue.getAsLong() : 0L);
        final JsonElement progressValue = jsonObject.get("progress");
        this.progress = ((progressValue != null) ? progressValue.getAsDouble() : 0.0);
    }

    @Override
    public double getProgress() {
        return progress;
    }

    @Override
    public long getSnapshotMillis() {
        return snapshotMillis;
    }

    @Override
    public long getSnapshotBytes() {
        return snapshotBytes;
    }
}
