/*
 * A DelegateNode that binds a listener target; by default it reports not collapsible, enabled and
 * not reversed.
 */
package unnamed;

public interface ListenerBinder
extends DelegateNode {
    public void bindListener(ListenerTarget target);

    default public boolean isCollapsible() {
        return false;
    }

    default public boolean isEnabled() {
        return true;
    }

    default public boolean isReversed() {
        return false;
    }
}
