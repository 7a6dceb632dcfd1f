/*
 * Stateless singleton policy returning fixed answers: level 7, enabled, and not required.
 */
package unnamed;

public final class DefaultNetworkPolicy implements NetworkPolicy {

    /**
     * The class holds no state, so this one instance can be shared.
     */
    public static final DefaultNetworkPolicy INSTANCE;

    static {
        INSTANCE = new DefaultNetworkPolicy();
    }

    @Override  // unnamed.NetworkPolicy
    public final int getLevel() {
        return 7;
    }

    @Override  // unnamed.NetworkPolicy
    public final boolean isEnabled() {
        return true;
    }

    @Override  // unnamed.NetworkPolicy
    public final boolean isRequired() {
        return false;
    }
}
