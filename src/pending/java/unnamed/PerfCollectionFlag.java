/*
 * Lazily created singleton, built with kind 12, that names the config key and method name its base
 * class uses.
 */
package unnamed;

public final class PerfCollectionFlag extends AutoRevokeHelper {
    public static PerfCollectionFlag instance;

    public PerfCollectionFlag(int kind) {
        super(kind);
    }

    /**
     * synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized PerfCollectionFlag getInstance() {
        PerfCollectionFlag instance = PerfCollectionFlag.instance;
        if (instance == null) {
            PerfCollectionFlag flag = new PerfCollectionFlag(12);
            PerfCollectionFlag.instance = flag;
            instance = flag;
        }

        return instance;
    }

    @Override
    public final String getConfigKey() {
        return "firebase_performance_collection_enabled";
    }

    @Override
    public final String getMethodName() {
        return "isEnabled";
    }
}
