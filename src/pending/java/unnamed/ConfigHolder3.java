/*
 * Singleton holding one static Lazy, created at class load from a DistributionScheduler
 * constructed with 22.
 */
package unnamed;


public final class ConfigHolder3 {
    public static final ConfigHolder3 INSTANCE = new ConfigHolder3();
    public static final Lazy cache;

    static {
        DistributionScheduler factory = new DistributionScheduler(22);
        cache = new Lazy(factory);
    }

}
