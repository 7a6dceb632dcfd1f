/*
 * Modifier element that creates FocusCallbackNode instances carrying its delegate. On update, it
 * points an existing node at the current delegate and calls LifecycleScopes.update on it.
 */
package unnamed;

public final class FocusCallbackElement extends ModifierElement {
    public final FocusCallback delegate;

    public FocusCallbackElement(final FocusCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Node create() {
        final FocusCallbackNode focusCallbackNode = new FocusCallbackNode();
        focusCallbackNode.callback = this.delegate;
        return focusCallbackNode;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two elements match only when they hold the same delegate instance, so equal elements
        // also share the delegate's hashCode.
        return this == o || (o instanceof FocusCallbackElement && this.delegate == ((FocusCallbackElement)o).delegate);
    }

    @Override
    public final void update(final Node node) {
        final FocusCallbackNode focusCallbackNode = (FocusCallbackNode)node;
        focusCallbackNode.callback = this.delegate;
        LifecycleScopes.update(focusCallbackNode);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
