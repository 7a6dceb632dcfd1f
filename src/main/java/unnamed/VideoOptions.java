/*
 * Gson-mapped value that holds three video flags. The no-argument constructor starts muted, with
 * expand and custom controls off. equals and hashCode both depend on all three fields, so equal
 * objects hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class VideoOptions {

    /**
     * SerializedName fixes the JSON key, so renaming a field does not change the key it maps to.
     */
    @SerializedName("startMuted")
    public boolean startMuted;

    @SerializedName("clickToExpandRequested")
    public boolean clickToExpandRequested;

    @SerializedName("customControlsRequested")
    public boolean customControlsRequested;

    public VideoOptions() {
        this(true, false, false);
    }

    public VideoOptions(boolean startMuted, boolean clickToExpandRequested, boolean customControlsRequested) {
        this.startMuted = startMuted;
        this.clickToExpandRequested = clickToExpandRequested;
        this.customControlsRequested = customControlsRequested;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoOptions)) {
            return false;
        }
        VideoOptions videoOptions = (VideoOptions) obj;
        if (this.startMuted != videoOptions.startMuted) {
            return false;
        }
        if (this.clickToExpandRequested != videoOptions.clickToExpandRequested) {
            return false;
        }
        return this.customControlsRequested == videoOptions.customControlsRequested;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1 before multiplying by 31. For example, true, false, true gives (31
        // + 0) * 31 + 1 = 962.
        int hash = (this.startMuted ? 1 : 0) * 31;
        hash = (hash + (this.clickToExpandRequested ? 1 : 0)) * 31;
        return hash + (this.customControlsRequested ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoOptionsSignal(startMuted=");
        sb.append(this.startMuted);
        sb.append(", clickToExpandRequested=");
        sb.append(this.clickToExpandRequested);
        sb.append(", customControlsRequested=");
        sb.append(this.customControlsRequested);
        sb.append(")");
        return sb.toString();
    }
}
