/*
 * Value object that pairs a network name with a frequency band. Equality, hashing and the readable
 * string are all built from both fields.
 */
package unnamed;

public final class OverlayWifiIdentity {
    public final String ssid;
    public final String frequencyBand;

    public OverlayWifiIdentity(String ssid, String frequencyBand) {
        this.ssid = ssid;
        this.frequencyBand = frequencyBand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OverlayWifiIdentity) {
            OverlayWifiIdentity other = (OverlayWifiIdentity) obj;
            // Two identities are equal only when both strings match by String equality, and these
            // are the same two fields hashCode mixes, so equal objects hash alike.
            return this.ssid.equals(other.ssid) && this.frequencyBand.equals(other.frequencyBand);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: ssid hash 2 and band hash 5 give 2 * 31 + 5 = 67.
        return (ssid.hashCode() * 31) + this.frequencyBand.hashCode();
    }

    @Override
    public final String toString() {
        return "OverlayWifiIdentity(ssid=" + this.ssid + ", frequencyBand=" + this.frequencyBand + ")";
    }
}
