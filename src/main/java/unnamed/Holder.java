/*
 * Wraps one reassignable reference, plugin, set at construction.
 */
package unnamed;

public final class Holder {
    public Object plugin;

    public Holder(Object plugin) {
        this.plugin = plugin;
    }
}
