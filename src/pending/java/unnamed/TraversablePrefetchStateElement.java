/*
 * Carries a PrefetchState into a PrefetchStateNode. create builds a fresh node holding the state,
 * and update writes the state into a node that already exists. equals and hashCode look only at
 * prefetchState, so two elements holding the same state count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateElement extends ModifierElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Node create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement other = (TraversablePrefetchStateElement) o;
        if (!Intrinsics.areEqual(prefetchState, other.prefetchState)) {
            return false;
        }
        return true;
    }

    /**
     * The cast means only a PrefetchStateNode may be passed; any other node throws
     * ClassCastException. The existing node is kept and only its state field is replaced.
     */
    @Override
    public final void update(Node node) {
        ((PrefetchStateNode) node).prefetchState = prefetchState;
    }

    @Override
    public final int hashCode() {
        return prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ")";
    }
}
