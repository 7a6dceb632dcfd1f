/*
 * Immutable SettingsChange holding an enabled flag and a bytes-per-second threshold. Two instances
 * are equal when both fields match, and toString prints them as LowSpeedSettingsChanged(...).
 */
package unnamed;

public final class LowSpeedSettings implements SettingsChange {
    public final boolean enabled;
    public final long thresholdBytesPerSec;

    public LowSpeedSettings(boolean enabled, long thresholdBytesPerSec) {
        this.enabled = enabled;
        this.thresholdBytesPerSec = thresholdBytesPerSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LowSpeedSettings)) {
            return false;
        }
        LowSpeedSettings lowSpeedSettings = (LowSpeedSettings) obj;
        return this.enabled == lowSpeedSettings.enabled && this.thresholdBytesPerSec == lowSpeedSettings.thresholdBytesPerSec;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the threshold's hash, so equal settings always
        // hash alike.
        return Long.hashCode(this.thresholdBytesPerSec) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "LowSpeedSettingsChanged(enabled=" + this.enabled + ", thresholdBytesPerSec=" + this.thresholdBytesPerSec + ")";
    }
}
