/*
 * Wraps a NodeCore: node() returns the wrapped child and clone() delegates to copyNode.
 */
package unnamed;

public final class CopyableNode extends NodeBase implements Copyable {
    @Override
    public final NodeCore node() {
        return child;
    }

    @Override
    public final Object clone() {
        return this.copyNode();
    }

    public CopyableNode(NodeCore child) {
        super(child);
    }
}
