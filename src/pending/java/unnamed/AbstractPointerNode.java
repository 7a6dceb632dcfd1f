/*
 * Pointer node that reports a hover anchor to its subclass through onAnchorChanged. Events on the
 * Main pass drive it when their changes include a pointer type that hasPointer accepts. Event type
 * 4 sets needsUpdate and may pick an anchor; event type 5 and the finish and onRestart hooks clear
 * it. Picking prefers an ancestor's non-null anchor over this node's own. Clearing hands the
 * choice to an ancestor when one is found, and otherwise reports null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractPointerNode extends Node implements ValueProvider, EventSink, ModifierCapability {
    public BoundsExpansion params;
    public boolean needsUpdate;
    public HoverIconValue anchor;

    public AbstractPointerNode(final HoverIconValue anchor, final BoundsExpansion params) {
        this.params = params;
        this.anchor = anchor;
    }

    @Override
    public final void finish() {
        this.resetState();
    }

    @Override
    public final void onRestart() {
        this.resetState();
    }

    @Override
    public final void deliverEvent(final PointerEventBatch pointerEvent, final PointerPass pass, final long bounds) {
        if (pass != PointerPass.Main) {
            return;
        }
        final List changes = pointerEvent.changes;
        for (int i = 0, size = ((Collection) changes).size(); i < size; ++i) {
            if (this.hasPointer(((PointerChange) changes.get(i)).type)) {
                switch (pointerEvent.type) {
                    case 4: {
                        this.needsUpdate = true;
                        this.refreshIfChanged();
                        break;
                    }
                    case 5: {
                        this.resetState();
                        break;
                    }
                }
                return;
            }
        }
    }

    public abstract void onAnchorChanged(final HoverIcon icon);

    public abstract boolean hasPointer(final int pointerType);

    @Override
    public final long touchBoundsExpansion() {
        if (this.params != null) {
            final DensityScale density = NodeLookup.requireLayoutNode(this).density;
            final int packingFlag = Defaults5.OFFSET_FLAG;
            return BoundsPacker.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        }
        return Defaults5.NONE;
    }

    /**
     * Does nothing unless needsUpdate was set. A detached node only clears the flag.
     */
    public final void resetState() {
        if (this.needsUpdate) {
            this.needsUpdate = false;
            if (this.attached) {
                final MutableRef ref = new MutableRef();
                FormatUtils.visitAncestors(this, new RefAction(ref, 2));
                final AbstractPointerNode ancestor = (AbstractPointerNode) ref.value;
                // A found ancestor re-evaluates the anchor instead of this node reporting null.
                if (ancestor != null) {
                    ancestor.updateAnchor();
                    return;
                }
                this.onAnchorChanged(null);
            }
        }
    }

    public final void updateAnchor() {
        final MutableRef ref = new MutableRef();
        FormatUtils.visitAncestors(this, new ActionDispatcher(24, ref));
        final AbstractPointerNode abstractPointerNode = (AbstractPointerNode) ref.value;
        HoverIconValue a;
        // Falls back to this node's own anchor when no ancestor is found or the found one has no
        // anchor.
        if (abstractPointerNode != null && (a = abstractPointerNode.anchor) != null) {
            this.onAnchorChanged(a);
            return;
        }
        this.onAnchorChanged(this.anchor);
    }

    public final void refreshIfChanged() {
        final FlagHolder flag = new FlagHolder();
        flag.value = true;
        FormatUtils.visitDescendants(this, new DescendantFlagVisitor(flag));
        // Updates only if no descendant visit cleared the flag.
        if (flag.value) {
            this.updateAnchor();
        }
    }

}
