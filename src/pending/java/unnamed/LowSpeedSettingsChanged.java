package unnamed;

/**
 * Settings event carrying an enabled flag and a threshold, compared by value over both fields.
 */
public final class LowSpeedSettingsChanged implements SettingsEvent {
    public final boolean enabled;
    public final long thresholdBytesPerSec;

    public LowSpeedSettingsChanged(boolean enabled, long thresholdBytesPerSec) {
        this.enabled = enabled;
        this.thresholdBytesPerSec = thresholdBytesPerSec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LowSpeedSettingsChanged)) return false;
        LowSpeedSettingsChanged other = (LowSpeedSettingsChanged) o;
        if (this.enabled != other.enabled) return false;
        return this.thresholdBytesPerSec == other.thresholdBytesPerSec;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: enabled true with
        // threshold 0 hashes to 0 + 1231 × 31 = 38161.
        return Long.hashCode(this.thresholdBytesPerSec)
            + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "LowSpeedSettingsChanged(enabled=" + this.enabled
            + ", thresholdBytesPerSec=" + this.thresholdBytesPerSec + ")";
    }
}
