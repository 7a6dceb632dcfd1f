/*
 * Reads three NR flags from a Gson JsonObject once, at construction, and serves them through the
 * NetworkCapabilityChecks methods. isMetered returns dcNrRestricted, isRoaming returns
 * enDcAvailable and isWifi returns nrAvailable, while isEnabled returns false whatever the JSON
 * held.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class NrStatus implements NetworkCapabilityChecks {
    public final boolean nrAvailable;
    public final boolean enDcAvailable;
    public final boolean dcNrRestricted;
    /**
     * Each flag is false when get returns null for its key; otherwise it takes that entry's boolean.
     */
    public NrStatus(JsonObject nrStatus) {
        // An explicit JSON null yields JsonNull rather than null, and Gson's getAsBoolean on
        // JsonNull or on an object or array throws instead of giving false.
        JsonElement nrAvailable = nrStatus.get("nrAvailable");
        this.nrAvailable = nrAvailable != null && nrAvailable.getAsBoolean();

        JsonElement enDcAvailable = nrStatus.get("enDcAvailable");
        this.enDcAvailable = enDcAvailable != null && enDcAvailable.getAsBoolean();

        JsonElement dcNrRestricted = nrStatus.get("dcNrRestricted");
        this.dcNrRestricted = dcNrRestricted != null && dcNrRestricted.getAsBoolean();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isMetered() {
        return dcNrRestricted;
    }

    @Override
    public final boolean isRoaming() {
        return enDcAvailable;
    }

    @Override
    public final boolean isWifi() {
        return nrAvailable;
    }
}
