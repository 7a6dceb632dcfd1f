package unnamed;

/**
 * Coverage state of a network coverage code: the radio generations share COVERAGE_ON.
 */
public enum CoverageState2 {
    COVERAGE_UNKNOWN,
    COVERAGE_SIM_UNAVAILABLE,
    COVERAGE_OFF,
    COVERAGE_NULL,
    COVERAGE_LIMITED,
    COVERAGE_ON
}
