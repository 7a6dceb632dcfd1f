/*
 * Reports a flag's enabled state from the config of its holder, which must be a Node or the cast
 * fails.
 */
package unnamed;

public final class CheckedFlagProvider
implements FlagProvider {
    public static final FlagValue DEFAULT = new FlagValue(22);
    public final FlagHolder holder;

    public CheckedFlagProvider(FlagHolder flagHolder) {
        this.holder = flagHolder;
    }

    @Override
    public final boolean isEnabled() {
        Node node = (Node)this.holder;
        return node.config.enabled;
    }
}
