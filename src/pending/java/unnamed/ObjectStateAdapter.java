/*
 * A modifier element that creates a StateSnapshotImpl node carrying source and, on update, points
 * an existing node at the current source. Two elements are equal when their sources are equal, and
 * hashCode is source's hash, so source must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectStateAdapter extends ModifierNodeElement {
    public final CallbackHolder source;

    public ObjectStateAdapter(CallbackHolder source) {
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        StateSnapshotImpl snapshot = new StateSnapshotImpl();
        snapshot.source = source;
        return snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        ObjectStateAdapter snapshot = (other instanceof ObjectStateAdapter) ? (ObjectStateAdapter) other : null;
        if (snapshot == null) return false;
        return Intrinsics.areEqual(source, snapshot.source);
    }

    /**
     * The node must be a StateSnapshotImpl, which is what create produces; any other node type
     * throws ClassCastException.
     */
    @Override
    public final void update(ModifierNode node) {
        ((StateSnapshotImpl) node).source = source;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
