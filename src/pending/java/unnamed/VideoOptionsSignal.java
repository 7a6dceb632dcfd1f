/*
 * Holds three boolean video options, each tagged with ok5 and its own name. The defaults are
 * startMuted true and the other two false. equals, hashCode and toString all cover the three
 * fields.
 */
package unnamed;

public final class VideoOptionsSignal {
    @ok5("startMuted")
    public boolean startMuted;
    @ok5("clickToExpandRequested")
    public boolean clickToExpandRequested;
    @ok5("customControlsRequested")
    public boolean customControlsRequested;

    public VideoOptionsSignal() {
        // Defaults: muted, with no click-to-expand and no custom controls.
        this(true, false, false);
    }

    public VideoOptionsSignal(final boolean startMuted, final boolean clickToExpandRequested, final boolean customControlsRequested) {
        this.startMuted = startMuted;
        this.clickToExpandRequested = clickToExpandRequested;
        this.customControlsRequested = customControlsRequested;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two signals are equal only when all three flags match.
        if (this == o) return true;
        if (!(o instanceof VideoOptionsSignal)) return false;
        final VideoOptionsSignal videoOptionsSignal = (VideoOptionsSignal) o;
        if (this.startMuted != videoOptionsSignal.startMuted) return false;
        if (this.clickToExpandRequested != videoOptionsSignal.clickToExpandRequested) return false;
        if (this.customControlsRequested != videoOptionsSignal.customControlsRequested) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (s*31 + c)*31 + x from the flags as 0 or 1; for example, true, false, true
        // gives (31 + 0)*31 + 1 = 962, and all false gives 0.
        final int startMuted = this.startMuted ? 1 : 0;
        int n = 1;
        int result = (startMuted != 0 ? 1 : 0) * 31;
        final boolean clickToExpandRequested = this.clickToExpandRequested;
        result = (result + (clickToExpandRequested ? 1 : 0)) * 31;
        final boolean customControlsRequested = this.customControlsRequested;
        if (!customControlsRequested) {
            n = 0;
        }
        result += n;
        return result;
    }

    @Override
    public final String toString() {
        return "VideoOptionsSignal(startMuted=" + this.startMuted + ", clickToExpandRequested=" + this.clickToExpandRequested + ", customControlsRequested=" + this.customControlsRequested + ')';
    }

}
