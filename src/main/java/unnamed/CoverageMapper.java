package unnamed;

/**
 * Maps a stored coverage code back to its NetworkCoverage; an unknown code gives COVERAGE_UNKNOWN.
 */
public final class CoverageMapper {
    private CoverageMapper() {
    }

    public static NetworkCoverage fromCode(int code) {
        NetworkCoverage coverage = NetworkCoverage.LOOKUP.byCode.get(code);
        return coverage != null ? coverage : NetworkCoverage.COVERAGE_UNKNOWN;
    }
}
