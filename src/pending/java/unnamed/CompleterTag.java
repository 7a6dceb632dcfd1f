/*
 * Describes a pending future by its completer's tag, which is fetched from completerReference on
 * each call; when that reference yields null, the text instead warns that the future will fail.
 */
package unnamed;

public final class CompleterTag extends SettableFutureBase {
    public final CompleterFuture completer;

    public CompleterTag(final CompleterFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String describePending() {
        FutureCompleter completer = (FutureCompleter) this.completer.completerReference.get();
        return completer == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completer.tag + "]";
    }
}
