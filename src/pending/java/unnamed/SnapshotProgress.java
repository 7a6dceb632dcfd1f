package unnamed;

public final class SnapshotProgress {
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
     * A missing key yields 0 or 0.0, so an absent field and an explicit zero cannot be told apart.
     */
    public SnapshotProgress(final JsonMap jsonObject) {
        this.origin = 0;
        final JsonValue millisValue = jsonObject.get("snapshotMillis");
        this.snapshotMillis = ((millisValue != null) ? millisValue.asLong() : 0L);
        final JsonValue bytesValue = jsonObject.get("snapshotBytes");
        this.snapshotBytes = ((bytesValue != null) ? bytesValue.asLong() : 0L);
        final JsonValue progressValue = jsonObject.get("progress");
        this.progress = ((progressValue != null) ? progressValue.asDouble() : 0.0);
    }
}
