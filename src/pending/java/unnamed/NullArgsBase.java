/*
 * Passes null for all nine ConfigurableBase constructor arguments.
 */
package unnamed;

public abstract class NullArgsBase extends ConfigurableBase {
    protected NullArgsBase() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
