/*
 * An AdSource that is never disabled and gives an empty label and tag. It is shared through EMPTY.
 */
package unnamed;

public final class NoopState implements AdSource {

    public static final NoopState EMPTY = new NoopState();

    @Override
    public final String getLabel() {
        return "";
    }

    @Override
    public final String getTag() {
        return "";
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }
}
