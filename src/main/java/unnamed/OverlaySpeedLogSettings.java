/*
 * Immutable pair of an enabled flag and a long timestamp field, with equals, hashCode and toString
 * all built from both fields.
 */
package unnamed;

public final class OverlaySpeedLogSettings {

    public final boolean enabled;
    public final long lastNotifiedDayStartMs;

    public OverlaySpeedLogSettings(boolean enabled, long lastNotifiedDayStartMs) {
        this.enabled = enabled;
        this.lastNotifiedDayStartMs = lastNotifiedDayStartMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlaySpeedLogSettings)) {
            return false;
        }
        OverlaySpeedLogSettings settings = (OverlaySpeedLogSettings) other;
        return this.enabled == settings.enabled && this.lastNotifiedDayStartMs == settings.lastNotifiedDayStartMs;
    }

    public final int hashCode() {
        // The boolean's hash is multiplied by 31 and added to the long's hash, so two objects that
        // are equal always hash the same.
        return Long.hashCode(this.lastNotifiedDayStartMs) + (Boolean.hashCode(this.enabled) * 31);
    }

    public final String toString() {
        return "OverlaySpeedLogDailySettings(enabled=" + this.enabled + ", lastNotifiedDayStartMs=" + this.lastNotifiedDayStartMs + ")";
    }
}
