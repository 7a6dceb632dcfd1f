package unnamed;

public final class NrStatus implements NetworkCapabilityChecks {
    public final boolean nrAvailable;
    public final boolean enDcAvailable;
    public final boolean dcNrRestricted;
    /**
     * Each flag is false when y returns null for its key; otherwise it takes that entry's b().
     */
    public NrStatus(ly2 nrStatus) {
        cy2 nrAvailable = nrStatus.y("nrAvailable");
        this.nrAvailable = nrAvailable != null && nrAvailable.b();

        cy2 enDcAvailable = nrStatus.y("enDcAvailable");
        this.enDcAvailable = enDcAvailable != null && enDcAvailable.b();

        cy2 dcNrRestricted = nrStatus.y("dcNrRestricted");
        this.dcNrRestricted = dcNrRestricted != null && dcNrRestricted.b();
    }

    /**
     * Always false. The other checks each return one flag stored at construction, not a live
     * reading.
     */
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
