/*
 * Runs one of three lookahead steps for the owning delegate, chosen by index. Step 0 places the
 * node's children during lookahead and tracks which of them were placed. Step 1 measures the outer
 * lookahead delegate against the stored lookahead constraints. Any other index places that
 * delegate at the stored lookahead position in a chosen placement scope. Step 0 depends on child
 * place orders and alignment-line flags being reset before placeChildren and read back after it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.Collection;

/**
 * Lookahead layout steps of a {@link LayoutNodeDelegate}; {@link #index} selects the step.
 */
public final class LookaheadLambda implements Function0 {
    public final int index;
    public final LayoutNodeDelegate owner;

    public LookaheadLambda(LayoutNodeDelegate owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // Created only when some child is already placing for alignment, so the usual case
        // allocates nothing.
        NodeSet placingNodes = null;
        LayoutNodeDelegate layoutNodeDelegate = this.owner;
        switch (index) {
            case 0: {
                LookaheadPassState lookaheadPassState = layoutNodeDelegate.layoutState;
                int i = 0;
                // Resets the parent's next place order to 0 before any child is placed in this
                // pass.
                lookaheadPassState.nextChildPlaceOrder = 0;
                LayoutNode node = lookaheadPassState.layoutNode;
                ItemList children = node.getChildrenVector();
                Object[] items = children.items;
                int count = children.size;
                for (int i1 = 0; i1 < count; i1++) {
                    LayoutNodeDelegate child = ((LayoutNode) items[i1]).layoutState.passDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    // Integer.MAX_VALUE marks a child as not yet placed in this pass; the earlier
                    // order is kept in previousPlaceOrder for the check after placement.
                    child.placeOrder = Integer.MAX_VALUE;
                    // A child whose usage was InLayoutBlock is reset to NotUsed for this pass.
                    if (child.usage == UsageByParent.InLayoutBlock) {
                        child.usage = UsageByParent.NotUsed;
                    }
                }
                ItemList children2 = node.getChildrenVector();
                Object[] items2 = children2.items;
                int count2 = children2.size;
                for (int i1 = 0; i1 < count2; i1++) {
                    ((LayoutNode) items2[i1]).layoutState.passDelegate.alignmentLines.usedDuringLayout = false;
                }
                LookaheadDelegate lookahead = layoutNodeDelegate.innerCoordinator().lookahead;
                if (lookahead != null) {
                    // Children placing for alignment are remembered and restored after placement.
                    Collection nodes = node.getChildren();
                    int size = nodes.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        LayoutNode child = (LayoutNode) ((VectorList) nodes).get(i1);
                        LookaheadCapablePlaceable childLookahead = ((NodeCoordinator) child.nodes.outerCoordinator).getLookaheadDelegate();
                        if (childLookahead != null) {
                            // Children already placing for alignment are collected before their
                            // flag is overwritten with the parent's value, so their original state
                            // can be restored.
                            if (childLookahead.placingForAlignment) {
                                if (placingNodes == null) {
                                    placingNodes = new NodeSet();
                                }
                                placingNodes.add(child);
                            }
                            childLookahead.placingForAlignment = lookahead.placingForAlignment;
                        }
                    }
                    // Places the children from the lookahead measure result while the alignment
                    // flags copied from the parent are in force.
                    lookahead.getMeasureResult().placeChildren();
                    Collection nodes2 = node.getChildren();
                    int size2 = nodes2.size();
                    for (int i1 = 0; i1 < size2; i1++) {
                        LayoutNode child = (LayoutNode) ((VectorList) nodes2).get(i1);
                        boolean placing = placingNodes != null && placingNodes.contains(child);
                        LookaheadCapablePlaceable childLookahead = ((NodeCoordinator) child.nodes.outerCoordinator).getLookaheadDelegate();
                        if (childLookahead != null) {
                            // Restores each flag: true only for children remembered in
                            // placingNodes, and false for every other child that has a lookahead
                            // delegate.
                            childLookahead.placingForAlignment = placing;
                        }
                    }
                    ItemList children3 = node.getChildrenVector();
                    Object[] items3 = children3.items;
                    int count3 = children3.size;
                    for (int i2 = 0; i2 < count3; i2++) {
                        LayoutNodeDelegate child = ((LayoutNode) items3[i2]).layoutState.passDelegate;
                        int previousPlaceOrder = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        // A child placed in the last pass but not in this one is marked not
                        // placed. Previous 2 with current MAX_VALUE qualifies, while a child at
                        // MAX_VALUE in both passes is skipped.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markNotPlaced(true);
                        }
                    }
                    ItemList children4 = node.getChildrenVector();
                    Object[] items4 = children4.items;
                    int count4 = children4.size;
                    // Reuses i, still 0 from its declaration, to walk all children.
                    for (; i < count4; i++) {
                        AlignmentLines alignmentLines = ((LayoutNode) items4[i]).layoutState.passDelegate.alignmentLines;
                        // Copies this pass's usage into previousUsedDuringLayout, so it survives
                        // the clear at the start of the next run of this step.
                        alignmentLines.previousUsedDuringLayout = alignmentLines.usedDuringLayout;
                    }
                    return unit;
                }
                // With no lookahead delegate on the inner coordinator, an error is logged and null
                // is returned instead of Unit.
                Logger4.error("Expected lookahead delegate");
                return null;
            }
            case 1: {
                Measurable measurable = layoutNodeDelegate.layoutState.outerCoordinator().getLookaheadDelegate();
                // Throws NullPointerException if the outer coordinator has no lookahead delegate.
                measurable.getClass();
                measurable.measure(layoutNodeDelegate.lookaheadConstraints);
                return unit;
            }
            default: {
                LookaheadPassState lookaheadPassState2 = layoutNodeDelegate.layoutState;
                Layout2 placementScope = null;
                LayoutNode node2 = lookaheadPassState2.layoutNode;
                // Outside a lookahead root and outside lookahead, the scope comes from the
                // wrapping coordinator's lookahead delegate; otherwise it comes from the wrapping
                // coordinator itself.
                if (!ComposerBindings.isLookaheadRoot(node2) && !lookaheadPassState2.inLookahead) {
                    NodeCoordinator wrapper = lookaheadPassState2.outerCoordinator().wrappedBy;
                    if (wrapper != null) {
                        LookaheadCapablePlaceable wrapperLookahead = wrapper.getLookaheadDelegate();
                        if (wrapperLookahead != null) {
                            placementScope = wrapperLookahead.placementScope;
                        }
                    }
                } else {
                    LookaheadCapablePlaceable wrapper = lookaheadPassState2.outerCoordinator().wrappedBy;
                    if (wrapper != null) {
                        placementScope = wrapper.placementScope;
                    }
                }
                if (placementScope == null) {
                    // Falls back to the owner view's placement scope when neither source gave one.
                    placementScope = ((AndroidComposeView) OwnerUtils.requireOwner(node2)).getPlacementScope();
                }
                Placeable placeable = lookaheadPassState2.outerCoordinator().getLookaheadDelegate();
                placeable.getClass();
                // Places the lookahead delegate, after a null check, at the stored
                // lookaheadPosition.
                Layout2.place(placementScope, placeable, layoutNodeDelegate.lookaheadPosition);
                return unit;
            }
        }
    }
}
