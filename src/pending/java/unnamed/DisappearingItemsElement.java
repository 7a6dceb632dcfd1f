/*
 * Modifier element that creates DisappearingItemsNode instances and keeps each node's
 * ChartAnimator in step with its own. create copies the animator into a new node. update moves an
 * attached node from its old animator to the new one. equals and hashCode depend only on the
 * animator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class DisappearingItemsElement extends ModifierElement {

    public final ChartAnimator animator;

    public DisappearingItemsElement(final ChartAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final Node create() {
        DisappearingItemsNode itemsNode = new DisappearingItemsNode();
        // create does not set the animator's displayingNode; only update links an animator back to
        // its node.
        itemsNode.animator = this.animator;

        return itemsNode;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        } else {
            var other = (DisappearingItemsElement) obj;
            if (!Intrinsics.areEqual(this.animator, other.animator)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void update(Node node) {
        var itemsNode = (DisappearingItemsNode) node;
        ChartAnimator current = itemsNode.animator;

        ChartAnimator animator = this.animator;

        // Only swap animators while the node is attached.
        if (!Intrinsics.areEqual(current, animator) && (itemsNode.node).attached) {
            ChartAnimator nodeAnimator = itemsNode.animator;
            // The old animator is reset and unlinked before the new one is installed, so it no
            // longer points at this node.
            nodeAnimator.reset();
            nodeAnimator.displayingNode = null;
            // Throws NullPointerException if the new animator is null, before the node is changed.
            animator.getClass();
            itemsNode.animator = animator;
            // Sets the link from the new animator back to the node that now uses it.
            animator.displayingNode = itemsNode;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }

}
