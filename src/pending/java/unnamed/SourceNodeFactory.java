/*
 * Creates and rebinds SourceNode instances for a NodeSource, keeping each source's nodes
 * collection in step with the source a node points at. Equality and hash both depend only on the
 * source, with null allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SourceNodeFactory extends NodeElement {
    public final NodeSource source;

    public SourceNodeFactory(NodeSource source) {
        this.source = source;
    }

    @Override
    public final ElementNode createNode() {
        // The new node only gets its source field set; it is not added to source.nodes here.
        SourceNode node = new SourceNode();
        node.source = source;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceNodeFactory)) {
            return false;
        }
        NodeSource other = ((SourceNodeFactory) o).source;
        return Intrinsics.areEqual(this.source, other);
    }

    // Moves the node from its previous source's registrations to this one.
    @Override
    public final void bindNode(ElementNode target) {
        SourceNode node = (SourceNode) target;
        NodeSource previous = node.source;
        // Removal runs before the add, so rebinding to the same source takes the node out and then
        // puts it back.
        if (previous != null) {
            previous.nodes.remove(node);
        }
        NodeSource current = this.source;
        if (current != null) {
            current.nodes.add(node);
        }
        node.source = current;
    }

    @Override
    public final int hashCode() {
        // A null source hashes to 0, matching equals, which treats two null sources as equal.
        return source != null ? source.hashCode() : 0;
    }
}
