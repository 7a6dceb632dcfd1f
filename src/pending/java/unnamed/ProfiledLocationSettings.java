/*
 * Wraps another LocationSettings and forwards every getter to it unchanged; coverage, mobility and
 * settingsType only affect toString. The constructor rejects null parts and a settingsType of 0,
 * so a built instance always has a delegate to forward to.
 */
package unnamed;

public final class ProfiledLocationSettings implements LocationSettings {
    public final CoverageState2 coverage;
    public final ActivityType mobility;
    public final int settingsType;
    public final LocationSettings delegate;

    public ProfiledLocationSettings(CoverageState2 coverage, ActivityType mobility, int settingsType, LocationSettings delegate) {
        coverage.getClass();
        mobility.getClass();
        if (settingsType == 0) {
            // throw null raises a NullPointerException, which makes 0 a forbidden settings type.
            throw null;
        }
        delegate.getClass();
        this.delegate = delegate;
        this.coverage = coverage;
        this.mobility = mobility;
        this.settingsType = settingsType;
    }

    @Override
    public final PowerMode getPowerMode() {
        return this.delegate.getPowerMode();
    }

    @Override
    public final long getDurationMillis() {
        return this.delegate.getDurationMillis();
    }

    @Override
    public final int getCode() {
        return this.delegate.getCode();
    }

    @Override
    public final long getIntervalMillis() {
        return this.delegate.getIntervalMillis();
    }

    @Override
    public final long getMaxAgeMillis() {
        return this.delegate.getMaxAgeMillis();
    }

    @Override
    public final long getDistance() {
        return this.delegate.getDistance();
    }

    @Override
    public final long getTimeoutMillis() {
        return this.delegate.getTimeoutMillis();
    }

    @Override
    public final String getSettingsName() {
        return this.delegate.getSettingsName();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ProfiledLocationSettings (");
        String settings = "";
        int typeAppend = this.settingsType;
        // settingsType is 1-based: 1 is NONE, 3 BALANCED, 4 HIGH and 5 INTENSE, and any value
        // below 1 or above 5 throws NullPointerException. Example: type 4 with a delegate named
        // Fast gives "ProfiledLocationSettings (HIGH) -> Coverage: …, Mobility: …, Settings:
        // Fast".
        switch (typeAppend - 1) {
            case 0:
                settings = "NONE";
                break;
            case 1:
                break;
            case 2:
                settings = "BALANCED";
                break;
            case 3:
                settings = "HIGH";
                break;
            case 4:
                settings = "INTENSE";
                break;
            default:
                throw null;
        }
        CoverageState2 coverageState2 = this.coverage;
        return append.append(settings).append(") -> Coverage: ").append(coverageState2).append(", Mobility: ").append(this.mobility).append(", Settings: ").append(this.delegate.getSettingsName()).toString();
    }
}
