/*
 * A ComposableWrapper around the given content function, adding nothing of its own.
 */
package unnamed;

public final class ContentWrapper extends ComposableWrapper {
    public ContentWrapper(SuspendFunction2 wrapContent) {
        super(wrapContent);
    }
}
