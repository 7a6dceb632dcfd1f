/*
 * Flag type keyed by a fixed trace sampling rate string, with a static slot for one shared
 * instance.
 */
package unnamed;

public final class TraceSamplingRateFlag extends AutoRevokeHelper {
    public static TraceSamplingRateFlag cachedInstance;

    @Override
    public final String getCacheKey() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    public TraceSamplingRateFlag(int i) {
        super(i);
    }
}
