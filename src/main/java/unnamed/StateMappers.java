package unnamed;

/**
 * Written here from its caller (the class is in no file; MultiSourceMonitor's coverage source): a
 * ServiceState's state as the SDK's coverage. In service is coverage on, emergency calls only is
 * limited, out of service is none (null), the radio off is off; any other state is unknown.
 */
public final class StateMappers {
    private StateMappers() {
    }

    public static CoverageState2 toCoverageState(int serviceState) {
        switch (serviceState) {
            case 0: // ServiceState.STATE_IN_SERVICE
                return CoverageState2.COVERAGE_ON;
            case 1: // STATE_OUT_OF_SERVICE
                return CoverageState2.COVERAGE_NULL;
            case 2: // STATE_EMERGENCY_ONLY
                return CoverageState2.COVERAGE_LIMITED;
            case 3: // STATE_POWER_OFF
                return CoverageState2.COVERAGE_OFF;
            default:
                return CoverageState2.COVERAGE_UNKNOWN;
        }
    }
}
