/*
 * Immutable description of one UPnP service by its type, id and SCPD URL, with value equality over
 * all three fields. toString shows only the id and the URL.
 */
package unnamed;

public final class UpnpService {
    public final String serviceType;
    public final String serviceId;
    public final String scpdUrl;

    public UpnpService(String serviceType, String serviceId, String scpdUrl) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.scpdUrl = scpdUrl;
    }

    /**
     * An identical reference short-circuits to true, and any object of another class, including
     * null, gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpnpService) {
                UpnpService other = (UpnpService) obj;
                // serviceType goes through Intrinsics.areEqual, while serviceId and scpdUrl use
                // equals. A null serviceId or scpdUrl on this instance therefore throws
                // NullPointerException.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.serviceType, other.serviceType) && this.serviceId.equals(other.serviceId) && this.scpdUrl.equals(other.scpdUrl);
            }
            return false;
        }
        return true;
    }

    /**
     * All three fields feed the hash, so two instances that are equal under equals always yield
     * the same hash; a null serviceType or scpdUrl throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return this.scpdUrl.hashCode() + Hashing.combine(this.serviceType.hashCode() * 31, 31, this.serviceId);
    }

    @Override
    public final String toString() {
        return "ServiceId: " + this.serviceId + ", SCPDURL: " + this.scpdUrl;
    }
}
