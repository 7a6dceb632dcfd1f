/*
 * Modifier element that carries a function into ModelState nodes. The function is set when a node
 * is created and again on update through copyInto.
 */
package unnamed;

final class DelegateStateSpec extends ModifierElement {
  public final UnaryFunction delegate;

  public DelegateStateSpec(UnaryFunction delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Node createInstance() {
    ModelState state = new ModelState();
    state.delegate = delegate;
    return state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DelegateStateSpec)) return false;
    // Compares by identity, so two functions that behave the same still make the elements unequal.
    return delegate == ((DelegateStateSpec) other).delegate;
  }

  @Override
  public final void copyInto(Node node) {
    ((ModelState) node).delegate = delegate;
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }
}
