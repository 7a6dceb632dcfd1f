/*
 * Wraps a NodeCore in NodeBase; getNode returns the stored node, and clone defers to the inherited
 * duplicate.
 */
package unnamed;

public final class DelegatingEcWrapper extends NodeBase implements Copyable {
    @Override
    public final NodeCore getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public DelegatingEcWrapper(NodeCore core) {
        super(core);
    }
}
