package unnamed;

/**
 * All values are read once at construction. Missing keys fall back to defaults.
 */
public final class AccountInfoSettings implements FeatureFlagSource {

    public final boolean realAccountInfoEnabled;
    public final boolean temporalIdEnabled;
    public final int validDays;


    /**
     * Each key is looked up independently. Absent keys enable both flags and set one valid day.
     */
    public AccountInfoSettings(StateSource stateSource) {

        super();

        // Allow Real AccountInfo by default
        StateValue realAccountInfo = stateSource.find("realAccountInfoEnabled");
        realAccountInfoEnabled = realAccountInfo != null ?
                realAccountInfo.asBoolean()

                : true;

        // Allow TemporalID by default
        StateValue temporalId = stateSource.find("canUseTemporalId");
        temporalIdEnabled = temporalId != null ?
                temporalId.asBoolean()

                : true;

        // Valid for one day by default
        StateValue days = stateSource.find("validDays");
        // A present value is used as returned, with no clamping.
        validDays = days != null ?
                days.asInt()

                : 1;
    }

    @Override
    public final int getValidDays() {

        return this.validDays;
    }

    @Override
    public final boolean isRealAccountInfoEnabled() {

        return this.realAccountInfoEnabled;
    }

    @Override
    public final boolean isTemporalIdEnabled() {

        return this.temporalIdEnabled;
    }
}
