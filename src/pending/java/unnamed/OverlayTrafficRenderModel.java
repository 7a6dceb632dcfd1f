/*
 * Value object with final fields that bundles a traffic sample, optional baudrate settings, an
 * optional connecting app and a combined bytes-per-second figure. equals, hashCode and toString
 * each cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayTrafficRenderModel {
    public final TrafficMonitorSample displaySample;
    public final BaudrateSettings baudrateSettings;
    public final ConnectingApp connectingApp;
    public final long combinedBytesPerSec;

    public OverlayTrafficRenderModel(
            TrafficMonitorSample trafficMonitorSample,
            BaudrateSettings baudrateSettings,
            ConnectingApp connectingApp,
            long j) {
        this.displaySample = trafficMonitorSample;
        this.baudrateSettings = baudrateSettings;
        this.connectingApp = connectingApp;
        this.combinedBytesPerSec = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayTrafficRenderModel)) {
            return false;
        }
        OverlayTrafficRenderModel other = (OverlayTrafficRenderModel) obj;
        // displaySample is compared with a direct equals call, so it must be non-null; settings
        // and app go through areEqual, which counts two nulls as equal.
        if (!this.displaySample.equals(other.displaySample)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baudrateSettings, other.baudrateSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectingApp, other.connectingApp)) {
            return false;
        }
        return this.combinedBytesPerSec == other.combinedBytesPerSec;
    }

    @Override
    public final int hashCode() {
        // The hash is ((sample*31 + settings)*31 + app)*31 + Long.hashCode(bytes), with nulls
        // counting as 0 and int overflow wrapping. Example: a sample hash of 1, both optional
        // fields null and 5 bytes per second give 31, then 961, then 29791, then 29796.
        int result = this.displaySample.hashCode() * 31;

        BaudrateSettings baudrateSettings = this.baudrateSettings;
        int settingsHash = baudrateSettings == null ? 0 : baudrateSettings.hashCode();
        result = (settingsHash + result) * 0x1F;
        ConnectingApp connectingApp = this.connectingApp;
        return Long.hashCode(this.combinedBytesPerSec) + ((result + (connectingApp == null ? 0 : connectingApp.hashCode())) * 0x1F);
    }

    @Override
    public final String toString() {
        return "OverlayTrafficRenderModel(displaySample=" + this.displaySample
        + ", baudrateSettings=" + this.baudrateSettings
        + ", connectingApp=" + this.connectingApp
        + ", combinedBytesPerSec=" + this.combinedBytesPerSec + ')';
    }
}
