/*
 * Immutable pair of a daily on/off flag and a millisecond timestamp, compared, hashed and printed
 * field by field, so two instances with the same flag and time are interchangeable.
 */
package unnamed;

public final class OverlaySpeedLogDailySettings {
    public final boolean enabled;

    public final long lastNotifiedDayStartMs;

    public OverlaySpeedLogDailySettings(boolean enabled, long lastNotifiedDayStartMs) {
        this.enabled = enabled;
        this.lastNotifiedDayStartMs = lastNotifiedDayStartMs;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; null or any other type fails the instanceof check and
        // returns false before any field is read.
        if (this != other) {
            if (other instanceof OverlaySpeedLogDailySettings) {
            } else {
                return false;
            }
            boolean enabled = this.enabled;
            long lastNotified = this.lastNotifiedDayStartMs;
            OverlaySpeedLogDailySettings that = (OverlaySpeedLogDailySettings) other;
            if (enabled != that.enabled) {
                return false;
            } else if (lastNotified != that.lastNotifiedDayStartMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the two fields that equals compares, so equal instances always get equal hash
        // codes.
        return 31 * Boolean.hashCode(this.enabled)
                + Long.hashCode(this.lastNotifiedDayStartMs);
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        long lastNotified = this.lastNotifiedDayStartMs;
        StringBuilder sb = new StringBuilder();
        StringBuilder builder = sb.append("OverlaySpeedLogDailySettings(enabled=");
        builder.append(enabled);
        builder.append(", lastNotifiedDayStartMs=");
        builder.append(lastNotified);
        builder.append(")");
        return sb.toString();
    }
}
