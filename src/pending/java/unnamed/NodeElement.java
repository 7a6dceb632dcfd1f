/*
 * Carries a NodeSource and an enabled flag. e builds a new NodeImpl from them, and f copies them
 * onto an existing one, so both paths leave a node in the same state. Equality and hashing use
 * both fields.
 */
package unnamed;

final class NodeElement extends wv3 {
    public final NodeSource source;
    public final boolean enabled;

    public NodeElement(NodeSource nodeSource, boolean enabled) {
        this.source = nodeSource;
        this.enabled = enabled;
    }

    // Creates the node for this element.
    @Override
    public final pv3 e() {
        NodeImpl nodeImpl = new NodeImpl();
        nodeImpl.source = this.source;
        nodeImpl.enabled = this.enabled;
        return nodeImpl;
    }

    @Override
    public final boolean equals(Object other) {
        NodeElement nodeSource;
        if (this != other) {
            if (other instanceof NodeElement) {
                nodeSource = (NodeElement) other;
            } else {
                nodeSource = null;
            }
            // Objects that are not NodeElement become null and compare unequal. source must be
            // non-null, because equals and hashCode call it directly.
            if (nodeSource == null || !this.source.equals(nodeSource.source) || this.enabled != nodeSource.enabled) {
                return false;
            }
        }
        return true;
    }

    // Updates an existing node with this element's values.
    @Override
    public final void f(pv3 modifierNode) {
        // The node must be a NodeImpl or the cast throws ClassCastException; both fields are
        // overwritten.
        NodeImpl nodeImpl = (NodeImpl) modifierNode;
        nodeImpl.source = this.source;
        nodeImpl.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * source hash + enabled hash; Boolean.hashCode is 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.enabled) + (this.source.hashCode() * 31);
    }
}
