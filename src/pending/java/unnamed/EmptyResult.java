/*
 * Represents a result that is already immutable, never pending and always valid.
 */
package unnamed;

public final class EmptyResult extends BaseResult implements Flagged {
    @Override
    public final EmptyResult asImmutable() {
        return this;
    }

    @Override
    public final boolean isPending() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
