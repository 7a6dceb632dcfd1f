package unnamed;

import com.zalrobex.weplansdk.SpeedTestError;

/**
 * Where a speed-test stream failed: the time into its phase, the bytes it had moved and its progress.
 */
public final class ItemLabel implements SpeedTestError {
    public final long elapsedMillis;
    public final long bytes;
    public final double progress;

    public ItemLabel(long elapsedMillis, long bytes, double progress) {
        this.elapsedMillis = elapsedMillis;
        this.bytes = bytes;
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public long getSnapshotMillis() {
        return elapsedMillis;
    }

    public long getSnapshotBytes() {
        return bytes;
    }
}
