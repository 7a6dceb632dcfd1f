/*
 * Holds an immutable snapshot of eight overlay-visibility settings and flags and compares
 * snapshots by value. equals and hashCode both cover all eight fields, and toString prints them in
 * declaration order. copy builds a new instance that mixes values from an existing one with
 * explicit arguments.
 */
package unnamed;

public final class OverlayVisibilityState {
    public final boolean manuallyVisible;
    public final boolean autoHideInFullScreen;
    public final boolean isFullScreen;
    public final boolean autoHideWhenLowSpeed;
    public final long autoHideWhenLowSpeedThresholdBytesPerSec;
    public final long lowSpeedStartTimeMs;
    public final boolean hiddenByLowSpeed;
    public final boolean hiddenBySelectedApp;

    public OverlayVisibilityState(boolean manuallyVisible, boolean autoHideInFullScreen, boolean isFullScreen, boolean autoHideWhenLowSpeed, long autoHideWhenLowSpeedThresholdBytesPerSec, long lowSpeedStartTimeMs, boolean hiddenByLowSpeed, boolean hiddenBySelectedApp) {
        this.manuallyVisible = manuallyVisible;
        this.autoHideInFullScreen = autoHideInFullScreen;
        this.isFullScreen = isFullScreen;
        this.autoHideWhenLowSpeed = autoHideWhenLowSpeed;
        this.autoHideWhenLowSpeedThresholdBytesPerSec = autoHideWhenLowSpeedThresholdBytesPerSec;
        this.lowSpeedStartTimeMs = lowSpeedStartTimeMs;
        this.hiddenByLowSpeed = hiddenByLowSpeed;
        this.hiddenBySelectedApp = hiddenBySelectedApp;
    }

    @Override
    public final String toString() {
        // Produces text like OverlayVisibilityState(manuallyVisible=true,
        // autoHideInFullScreen=false, ...), with the fields in declaration order and no quoting.
        StringBuilder sb = new StringBuilder("OverlayVisibilityState(manuallyVisible=");
        sb.append(this.manuallyVisible);
        sb.append(", autoHideInFullScreen=");
        sb.append(this.autoHideInFullScreen);
        sb.append(", isFullScreen=");
        sb.append(this.isFullScreen);
        sb.append(", autoHideWhenLowSpeed=");
        sb.append(this.autoHideWhenLowSpeed);
        sb.append(", autoHideWhenLowSpeedThresholdBytesPerSec=");
        sb.append(this.autoHideWhenLowSpeedThresholdBytesPerSec);
        sb.append(", lowSpeedStartTimeMs=");
        sb.append(this.lowSpeedStartTimeMs);
        sb.append(", hiddenByLowSpeed=");
        sb.append(this.hiddenByLowSpeed);
        sb.append(", hiddenBySelectedApp=");
        sb.append(this.hiddenBySelectedApp);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts from Boolean.hashCode(manuallyVisible)
        // * 31, which is 1231 * 31 = 38161 when true and 1237 * 31 = 38347 when false, and adds
        // Boolean.hashCode(hiddenBySelectedApp) at the end. It reads the same eight fields that
        // equals compares, so adding a field means changing both.
        return Boolean.hashCode(this.hiddenBySelectedApp) + Bits.hashBoolean(Hashing.hashLong(Hashing.hashLong(Bits.hashBoolean(Bits.hashBoolean(Bits.hashBoolean(Boolean.hashCode(this.manuallyVisible) * 31, 31, this.autoHideInFullScreen), 31, this.isFullScreen), 31, this.autoHideWhenLowSpeed), 31, this.autoHideWhenLowSpeedThresholdBytesPerSec), 31, this.lowSpeedStartTimeMs), 31, this.hiddenByLowSpeed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here admits only OverlayVisibilityState itself; a null
        // argument fails it and yields false.
        if (!(obj instanceof OverlayVisibilityState)) {
            return false;
        }
        OverlayVisibilityState other = (OverlayVisibilityState) obj;
        // Fields are checked in declaration order and the first mismatch returns false; the two
        // long fields use plain value comparison.
        if (this.manuallyVisible != other.manuallyVisible) {
            return false;
        }
        if (this.autoHideInFullScreen != other.autoHideInFullScreen) {
            return false;
        }
        if (this.isFullScreen != other.isFullScreen) {
            return false;
        }
        if (this.autoHideWhenLowSpeed != other.autoHideWhenLowSpeed) {
            return false;
        }
        if (this.autoHideWhenLowSpeedThresholdBytesPerSec != other.autoHideWhenLowSpeedThresholdBytesPerSec) {
            return false;
        }
        if (this.lowSpeedStartTimeMs != other.lowSpeedStartTimeMs) {
            return false;
        }
        if (this.hiddenByLowSpeed != other.hiddenByLowSpeed) {
            return false;
        }
        if (this.hiddenBySelectedApp != other.hiddenBySelectedApp) {
            return false;
        }
        return true;
    }

    // Bits of mask select which values are taken from source instead of the arguments.
    public static OverlayVisibilityState copy(OverlayVisibilityState source, boolean manuallyVisible, boolean autoHideInFullScreen, boolean isFullScreen, boolean autoHideWhenLowSpeed, long autoHideWhenLowSpeedThresholdBytesPerSec, long lowSpeedStartTimeMs, boolean hiddenByLowSpeed, boolean hiddenBySelectedApp, int mask) {
        // With mask 0x24 (bits 0x04 and 0x20), isFullScreen and lowSpeedStartTimeMs come from
        // source and the other six come from the arguments. Mask 0xFF gives a field-for-field
        // equal copy of source, and bits above 0x80 have no effect. With mask 0, source is never
        // read, so it may then be null.
        return new OverlayVisibilityState((mask & 1) != 0 ? source.manuallyVisible : manuallyVisible, (mask & 2) != 0 ? source.autoHideInFullScreen : autoHideInFullScreen, (mask & 4) != 0 ? source.isFullScreen : isFullScreen, (mask & 8) != 0 ? source.autoHideWhenLowSpeed : autoHideWhenLowSpeed, (mask & 0x10) != 0 ? source.autoHideWhenLowSpeedThresholdBytesPerSec : autoHideWhenLowSpeedThresholdBytesPerSec, (mask & 0x20) != 0 ? source.lowSpeedStartTimeMs : lowSpeedStartTimeMs, (mask & 0x40) != 0 ? source.hiddenByLowSpeed : hiddenByLowSpeed, (mask & 0x80) != 0 ? source.hiddenBySelectedApp : hiddenBySelectedApp);
    }
}
