/*
 * Holds a text source while a result is pending. describePending returns its toString, or an empty
 * string once onDone has cleared it.
 */
package unnamed;

public final class CurrentTextHolder extends AbstractPendingResult {
    public TextSource text;

    @Override
    public final void onDone() {
        this.text = null;
    }

    @Override
    public final String describePending() {
        TextSource current = this.text;
        return current == null ? "" : current.toString();
    }
}
