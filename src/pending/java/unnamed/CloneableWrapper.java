/*
 * Exposes the inherited core as its delegate and implements clone() by returning duplicate() from
 * NodeBase.
 */
package unnamed;

public final class CloneableWrapper extends NodeBase implements NodeHolder {

    public CloneableWrapper(NodeCore delegate) {

        super(delegate);
    }

    @Override
    public final NodeCore getDelegate() {

        return core;
    }

    @Override
    public final Object clone() {

        return duplicate();
    }
}
