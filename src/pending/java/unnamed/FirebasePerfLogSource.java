/*
 * Maps numeric log source IDs to Firebase Performance log source names in a static read-only
 * table, and reports the name that identifies this source type.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends AutoRevokeHelper {
    public static FirebasePerfLogSource instance;
    public static final Map logSourceNames;

    static {
        // Filled once during class initialization and then wrapped read-only, so any later put on
        // logSourceNames throws UnsupportedOperationException.
        AbstractMap map = new LogSourceMap();
        map.put(461L, "FIREPERF_AUTOPUSH");
        map.put(462L, "FIREPERF");
        map.put(675L, "FIREPERF_INTERNAL_LOW");
        map.put(676L, "FIREPERF_INTERNAL_HIGH");
        logSourceNames = Collections.unmodifiableMap(map);
    }

    public FirebasePerfLogSource(int id) {
        super(id);
    }

    @Override
    public final String logSourceName() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
