/*
 * Enumerates network coverage states, each pairing an integer code, a coarser CoverageState2 value
 * and a short label; every generation entry from 2G to 5G maps to COVERAGE_ON.
 */
package unnamed;

public enum NetworkCoverage {
  /**
   * Declaration order differs from code order: codes run -6, -7, -4, -3, -2, -5, then 2 to 5, so
   * ordinal() cannot stand in for code.
   */
  COVERAGE_UNKNOWN(-6, CoverageState2.COVERAGE_UNKNOWN, "UNKNOWN"),
  COVERAGE_SIM_UNAVAILABLE(-7, CoverageState2.COVERAGE_SIM_UNAVAILABLE, "SIM_UNAVAILABLE"),
  COVERAGE_OFF(-4, CoverageState2.COVERAGE_OFF, "OFF"),
  COVERAGE_NULL(-3, CoverageState2.COVERAGE_NULL, "NULL"),
  COVERAGE_LIMITED(-2, CoverageState2.COVERAGE_LIMITED, "LIMITED"),
  COVERAGE_ON_UNKNOWN(-5, CoverageState2.COVERAGE_ON, "ON"),
  COVERAGE_2G(2, CoverageState2.COVERAGE_ON, "2G"),
  COVERAGE_3G(3, CoverageState2.COVERAGE_ON, "3G"),
  COVERAGE_4G(4, CoverageState2.COVERAGE_ON, "4G"),
  COVERAGE_5G(5, CoverageState2.COVERAGE_ON, "5G");

  public static final CoverageLookup LOOKUP = new CoverageLookup(16);
  public final int code;
  public final CoverageState2 coverage;
  public final String label;

  NetworkCoverage(int code, CoverageState2 coverage, String label) {
    this.code = code;
    this.coverage = coverage;
    this.label = label;
  }
}
