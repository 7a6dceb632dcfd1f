/*
 * Provides a shared, stateless instance through the static INSTANCE field.
 */
package unnamed;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
