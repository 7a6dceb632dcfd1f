/*
 * Abstract BaseHolder that also implements HostContract.Listener, with no members of its own.
 */
package unnamed;

public abstract class BaseActivityHolder extends BaseHolder implements HostContract.Listener {
}
