/*
 * AbstractSource base whose enable and disable hooks are final no-ops.
 */
package unnamed;

public abstract class NoOpHandlerBase extends AbstractSource {
    @Override
    public final void onEnable() {}

    @Override
    public final void onDisable() {}
}
