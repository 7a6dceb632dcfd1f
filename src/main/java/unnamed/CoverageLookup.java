package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Merged lambda; case 16 is NetworkCoverage's code-to-constant table.
 */
public final class CoverageLookup {
    public final Map<Integer, NetworkCoverage> byCode = new HashMap<>();

    public CoverageLookup(int id) {
        if (id == 16) {
            for (NetworkCoverage coverage : NetworkCoverage.values()) {
                byCode.put(coverage.code, coverage);
            }
        }
    }
}
