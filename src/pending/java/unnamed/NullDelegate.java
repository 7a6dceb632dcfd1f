/*
 * A Delegate singleton with no kind: getKind returns null and isActive returns false.
 */
package unnamed;

public final class NullDelegate implements Delegate {
    public static final NullDelegate INSTANCE = new NullDelegate();

    @Override
    public final DelegateKind getKind() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
