/*
 * Aggregate node that keeps one pending Holder as a child while started. On start it attaches the
 * holder if the holder's node is not yet attached; otherwise it drops the reference. On stop it
 * detaches the holder.
 */
package unnamed;

public final class PendingRequestFragment extends AggregateNode {

    public Holder pendingRequest;

    @Override
    public final void onStart() {
        Holder holder;
        Holder holder2 = this.pendingRequest;
        if (holder2 != null) {
            if (!((HolderNode) holder2).node.isAttached) {
                attachChild(holder2);
            } else {
                holder = null;
                this.pendingRequest = holder;
            }
        }
        holder = this.pendingRequest;
        this.pendingRequest = holder;
    }

    @Override
    public final void onStop() {
        Holder holder = this.pendingRequest;
        if (holder != null) {
            detachChild(holder);
        }
    }
}
