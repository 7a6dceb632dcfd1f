/*
 * Cell information that reports an unknown or empty state. Link types, service status, generation,
 * network mode and voice and data coverage are Unknown or None; entries and capability checks are
 * empty; registration and roaming are false; and the level is 0. Only the radio technology and
 * overall coverage come from the wrapped info. The description and the primary, secondary and
 * tertiary info are delegated to Checks with this object. No result depends on variant, since
 * every switch returns the same value from both branches.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class UnknownCellInfo implements Handler2 {

    /**
     * Every getter reads it, but no returned value changes with it.
     */
    public final int variant;

    /**
     * Source of the radio technology code and the coverage value.
     */
    public final ContentType info;

    public UnknownCellInfo(int variant, ContentType info) {
        this.variant = variant;
        this.info = info;
    }

    @Override
    public final LinkType getUplinkType() {
        int variant = this.variant;
        return LinkType.Unknown;
    }

    @Override
    public final LinkType getDownlinkType() {
        int variant = this.variant;
        return LinkType.Unknown;
    }

    @Override
    public final ServiceStatus getServiceStatus() {
        int variant = this.variant;
        return ServiceStatus.Unknown;
    }

    @Override
    public final NetworkGeneration getNetworkGeneration() {
        int variant = this.variant;
        return NetworkGeneration.Unknown;
    }

    @Override
    public final List getEntries() {
        int variant = this.variant;
        return EmptyList.INSTANCE;
    }

    @Override
    public final NetworkCapabilityChecks getCapabilityChecks() {
        int variant = this.variant;
        return EmptyCapabilityChecks.INSTANCE;
    }

    @Override
    public final RadioTechnology getVoiceRadioTechnology() {
        switch (this.variant) {
            case 0:
                return RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
            default:
                return RadioTechnology.RIL_RADIO_TECHNOLOGY_UNKNOWN;
        }
    }

    @Override
    public final RadioTechnology getRadioTechnology() {
        switch (this.variant) {
            case 0:
                {
                    RadioTechnologyLookup lookup = RadioTechnology.LOOKUP;
                    int code = this.info.code;
                    lookup.getClass();
                    // The technology is looked up from info.code through the static fromValue;
                    // lookup.getClass() throws NullPointerException first if LOOKUP is null.
                    return RadioTechnologyLookup.fromValue(code);
                }
            default:
                {
                    RadioTechnologyLookup lookup = RadioTechnology.LOOKUP;
                    int code = this.info.code;
                    lookup.getClass();
                    return RadioTechnologyLookup.fromValue(code);
                }
        }
    }

    @Override
    public final NetworkMode getNetworkMode() {
        int variant = this.variant;
        return NetworkMode.None;
    }

    /**
     * Always false whatever variant holds, so this cell never reads as registered.
     */
    @Override
    public final boolean isRegistered() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean isRoaming() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * Voice and data coverage stay COVERAGE_UNKNOWN, while getCoverage below returns the wrapped
     * info's coverage.
     */
    @Override
    public final NetworkCoverage getVoiceCoverage() {
        switch (this.variant) {
            case 0:
                return NetworkCoverage.COVERAGE_UNKNOWN;
            default:
                return NetworkCoverage.COVERAGE_UNKNOWN;
        }
    }

    @Override
    public final NetworkCoverage getDataCoverage() {
        switch (this.variant) {
            case 0:
                return NetworkCoverage.COVERAGE_UNKNOWN;
            default:
                return NetworkCoverage.COVERAGE_UNKNOWN;
        }
    }

    @Override
    public final int getLevel() {
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final NetworkCoverage getCoverage() {
        switch (this.variant) {
            case 0:
                // This is the only coverage getter that can report something other than unknown,
                // because it passes through whatever coverage the wrapped info holds.
                return this.info.coverage;
            default:
                return this.info.coverage;
        }
    }

    @Override
    public final String describe() {
        switch (this.variant) {
            case 0:
                return Checks.describe(this);
            default:
                return Checks.describe(this);
        }
    }

    /**
     * The three info getters hand this instance to Checks and return its result unchanged.
     */
    @Override
    public final ContentType getPrimaryInfo() {
        switch (this.variant) {
            case 0:
                return Checks.primaryInfoOf(this);
            default:
                return Checks.primaryInfoOf(this);
        }
    }

    @Override
    public final ContentType getSecondaryInfo() {
        switch (this.variant) {
            case 0:
                return Checks.secondaryInfoOf(this);
            default:
                return Checks.secondaryInfoOf(this);
        }
    }

    @Override
    public final ContentType getTertiaryInfo() {
        switch (this.variant) {
            case 0:
                return Checks.tertiaryInfoOf(this);
            default:
                return Checks.tertiaryInfoOf(this);
        }
    }
}
