/*
 * Exposes one eagerly created SharedInstanceBase subclass object as INSTANCE.
 */
package unnamed;

public final class SharedInstance extends SharedInstanceBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
