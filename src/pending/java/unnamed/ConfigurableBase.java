/*
 * Adds Configurable to ConfigurableRoot, passing the parent and active flag through unchanged.
 */
package unnamed;

public class ConfigurableBase extends ConfigurableRoot implements Configurable {
    public ConfigurableBase(g01 parent, boolean active) {
        super(parent, active);
    }
}
