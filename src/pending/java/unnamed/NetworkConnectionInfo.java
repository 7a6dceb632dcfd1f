/*
 * Value object pairing a network type with a mobile subtype, compared and hashed by both fields.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {

    /**
     * Either field may be null, and equals, hashCode and toString all accept that.
     */
    public final NetworkType networkType;

    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two instances are equal when both fields match, with two nulls counting as a match.
        if (obj instanceof NetworkConnectionInfoBase) {
            NetworkConnectionInfoBase other = (NetworkConnectionInfoBase) obj;
            NetworkType type = this.networkType;
            if (type != null ? type.equals(((NetworkConnectionInfo) other).networkType) : ((NetworkConnectionInfo) other).networkType == null) {
                MobileSubtype subtype = this.mobileSubtype;
                if (subtype != null ? subtype.equals(((NetworkConnectionInfo) other).mobileSubtype) : ((NetworkConnectionInfo) other).mobileSubtype == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int subtypeHash = 0;
        NetworkType type = this.networkType;
        int hashCode = type == null ? 0 : type.hashCode();
        MobileSubtype subtype = this.mobileSubtype;
        if (subtype != null) {
            subtypeHash = subtype.hashCode();
        }
        // Null fields hash as 0, so with both fields null the result is (0 ^ 1000003) * 1000003,
        // which overflows int to -721379959.
        return ((hashCode ^ 1000003) * 1000003) ^ subtypeHash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
