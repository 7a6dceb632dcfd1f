/*
 * Holds one layout node's measure and layout flags and keeps two counters, measureCount and
 * layoutCount, of pending work in the node and below it. Each pair of pending flags, measuring
 * with measuringLookahead and laidOut with laidOutLookahead, adds at most one to its node's
 * counter. A counter reports to its parent only when it crosses zero. As long as counts change
 * only through these methods, a node's count is its own pending flag plus the number of direct
 * children with any pending work. performLookaheadMeasure runs a queued measure under the owner's
 * snapshot observer. processPendingRequests refreshes cached coordinator data and marks the parent
 * for remeasure or relayout when that data changes.
 */
package unnamed;

/**
 * Tracks the measure and layout state of a layout node and keeps the pending
 * measure and layout counts of its parents up to date.
 */
public final class LookaheadPassState {

    public final CacheMarker layoutNode;
    public final LookaheadDelegate lookaheadDelegate;
    public boolean laidOut;
    public boolean laidOutLookahead;
    public boolean measuring;
    public boolean lookaheadMeasured;
    public boolean needsLayoutFlag;
    public boolean measureFlag;
    public int measureCount;
    public int layoutCount;
    public boolean lookaheadPlaced;
    public boolean placedFlag;
    public boolean measuringLookahead;
    public int childrenNeedingLayout;
    public int childrenNeedingMeasure;
    public LayoutPhase layoutState;
    public MeasureRequest pendingMeasureRequest;

    /**
     * A new state starts in the Idle phase with every flag false and both counts at zero.
     */
    public LookaheadPassState(CacheMarker layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = LayoutPhase.Idle;
        this.lookaheadDelegate = new LookaheadDelegate(this);
    }

    public final NodeCoordinator getNodeCoordinator() {
        // Reads the node's outer coordinator; the cast throws if it is not a NodeCoordinator.
        return (NodeCoordinator) this.layoutNode.coordinators.outer;
    }

    public final void performLookaheadMeasure(long constraints) {
        // Does nothing without a queued request. The flags changed belong to the request's pass,
        // which need not be this object.
        if (pendingMeasureRequest != null) {
            LookaheadPassState childLookaheadPassState = pendingMeasureRequest.pass;
            childLookaheadPassState.layoutState = LayoutPhase.LookaheadMeasuring;
            CacheMarker childLayoutNode = childLookaheadPassState.layoutNode;
            childLookaheadPassState.placedFlag = false;

            // The constraints are stored on the request before its lambda runs.
            pendingMeasureRequest.constraints = constraints;

            // Runs the measure block while the owner's snapshot observer records the reads.
            OwnerView owner = (OwnerView) NodeUtils.getOwnerView(childLayoutNode);
            SnapshotObserver observer = owner.getSnapshotObserver();
            // Runs the measure lambda with its reads recorded against the child node under the
            // observer's key.
            observer.stateObserver.observeReads(childLayoutNode, observer.key, pendingMeasureRequest.lambda);
            childLookaheadPassState.lookaheadPlaced = true;
            childLookaheadPassState.lookaheadMeasured = true;
            // A node that measures its lookahead subtree gets both needsRemeasure and
            // needsRelayout set on its delegate. Other nodes get only needsMeasure.
            boolean shouldMeasureLookaheadSubtree = ComposerBindings.shouldMeasureLookahead(childLayoutNode);
            LookaheadDelegate lookaheadDelegate = childLookaheadPassState.lookaheadDelegate;
            if (shouldMeasureLookaheadSubtree) {
                lookaheadDelegate.needsRemeasure = true;
                lookaheadDelegate.needsRelayout = true;
            } else {
                lookaheadDelegate.needsMeasure = true;
            }
            childLookaheadPassState.layoutState = LayoutPhase.Idle;
        }
    }

    public final void processPendingRequests() {
        // A refresh needs both the hasPendingRefresh flag and some coordinator data, either
        // already cached or present now. The flag is cleared first, so one request causes at most
        // one refresh.
        if ((lookaheadDelegate.pendingCoordinator != null ||
                lookaheadDelegate.owner.getNodeCoordinator().getCoordinatorData() != null) &&
                lookaheadDelegate.hasPendingRefresh) {

            lookaheadDelegate.hasPendingRefresh = false;
            lookaheadDelegate.pendingCoordinator = lookaheadDelegate.owner
                    .getNodeCoordinator()
                    .getCoordinatorData();

            CacheMarker parent = layoutNode.getParent();
            if (parent != null) {
                // The parent is remeasured because this node's coordinator data was replaced. A
                // root node has no parent and is skipped.
                CacheMarker.markForRemeasure(parent, false, 7);
            }
        }
        if (pendingMeasureRequest != null) {
            LookaheadPassState childLookaheadPassState = pendingMeasureRequest.pass;

            if (pendingMeasureRequest.cached != null ||
                    childLookaheadPassState.getNodeCoordinator().getModifierLayoutState().coordinator.getCoordinatorData() != null) {

                // Clearing pendingLayout before the refresh means the cached data is replaced once
                // per time the flag is set.
                if (pendingMeasureRequest.pendingLayout) {
                    pendingMeasureRequest.pendingLayout = false;
                    pendingMeasureRequest.cached = childLookaheadPassState.getNodeCoordinator().getModifierLayoutState().coordinator.getCoordinatorData();
                    // A node that measures its lookahead subtree needs its parent remeasured; any
                    // other node needs only a parent relayout.
                    if (ComposerBindings.shouldMeasureLookahead(layoutNode)) {
                        CacheMarker parent = layoutNode.getParent();
                        if (parent != null) {
                            CacheMarker.markForRemeasure(parent, false, 7);
                        }
                    } else {
                        CacheMarker parent = layoutNode.getParent();
                        if (parent != null) {
                            CacheMarker.markForRelayout(parent, false, 7);
                        }
                    }
                }
            }
        }
    }

    public final void updateLookaheadFlags() {
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        // The phase is read from the state the node holds in lookaheadPass, while the flags set
        // below belong to this object.
        LookaheadPassState lookaheadPassState = layoutNode.lookaheadPass;
        LayoutPhase layoutState = lookaheadPassState.layoutState;
        LayoutPhase LayingOut = LayoutPhase.LayingOut;
        LayoutPhase LookaheadLayingOut = LayoutPhase.LookaheadLayingOut;
        // In either laying-out phase, a layout is requested through setLookaheadLayoutPending when
        // the delegate needs layout, and through setLayoutPending otherwise.
        if (layoutState == LayingOut || layoutState == LookaheadLayingOut) {
            if (lookaheadDelegate.needsLayout) {
                setLookaheadLayoutPending(true);
            } else {
                setLayoutPending(true);
            }
        }
        // Only the lookahead laying-out phase also requests a measure. setMeasurePending is used
        // when no request is ready, and setLookaheadMeasurePending when one is.
        if (layoutState == LookaheadLayingOut) {
            MeasureRequest measureRequest = pendingMeasureRequest;
            if (measureRequest == null || !measureRequest.isReady) {
                setMeasurePending(true);
            } else {
                setLookaheadMeasurePending(true);
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean value) {
        // Setting a flag to the value it already has changes nothing, so repeated calls never
        // count twice. Example from count 0: setLookaheadMeasurePending(true) gives 1, and
        // setMeasurePending(true) keeps 1 because measuring is already set. Clearing
        // measuringLookahead keeps 1, and clearing measuring returns the count to 0.
        if (measuring != value) {
            measuring = value;
            if (value && !this.measuringLookahead) {
                updateMeasureCount(measureCount + 1);
            } else if (!value && !this.measuringLookahead) {
                updateMeasureCount(measureCount - 1);
            }
        }
    }

    public final void setMeasurePending(boolean value) {
        // Same rule as setLookaheadMeasurePending with the two flags swapped, so the pair still
        // adds at most one.
        if (this.measuringLookahead != value) {
            this.measuringLookahead = value;
            if (value && !this.measuring) {
                updateMeasureCount(measureCount + 1);
            } else if (!value && !this.measuring) {
                updateMeasureCount(measureCount - 1);
            }
        }
    }

    // Propagates to the parent only when the count switches between zero and non-zero.
    public final void updateMeasureCount(int newMeasureCount) {
        int oldMeasureCount = this.measureCount;
        this.measureCount = newMeasureCount;
        // Example: a child moving from 0 to 2 raises its parent by one, from 2 to 1 leaves the
        // parent unchanged, and from 1 to 0 lowers it by one. The change climbs until a count
        // stays on the same side of zero or the root is reached.
        if ((oldMeasureCount == 0) != (newMeasureCount == 0)) {
            CacheMarker parent = this.layoutNode.getParent();
            LookaheadPassState parentLookaheadPassState = null;
            if (parent != null) {
                parentLookaheadPassState = parent.lookaheadPass;
            }
            if (parentLookaheadPassState != null) {
                if (newMeasureCount == 0) {
                    parentLookaheadPassState.updateMeasureCount(parentLookaheadPassState.measureCount - 1);
                } else {
                    parentLookaheadPassState.updateMeasureCount(parentLookaheadPassState.measureCount + 1);
                }
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean value) {
        // Mirrors setLookaheadMeasurePending for layout: laidOut and laidOutLookahead together add
        // at most one to layoutCount.
        if (laidOut != value) {
            laidOut = value;
            if (value && !laidOutLookahead) {
                updateLayoutCount(layoutCount + 1);
            } else if (!value && !laidOutLookahead) {
                updateLayoutCount(layoutCount - 1);
            }
        }
    }

    public final void setLayoutPending(boolean isPending) {
        // Mirrors setLookaheadLayoutPending with the two layout flags swapped.
        if (this.laidOutLookahead != isPending) {
            this.laidOutLookahead = isPending;
            if (isPending && !laidOut) {
                this.updateLayoutCount(this.layoutCount + 1);
            } else if (!isPending && !laidOut) {
                this.updateLayoutCount(this.layoutCount - 1);
            }
        }
    }

    // Propagates to the parent only when the count switches between zero and non-zero.
    public final void updateLayoutCount(int newLayoutCount) {
        int oldLayoutCount = layoutCount;
        layoutCount = newLayoutCount;
        // A layout count crossing zero climbs to the parents in the same way as
        // updateMeasureCount.
        if ((oldLayoutCount == 0) != (newLayoutCount == 0)) {
            CacheMarker parent = layoutNode.getParent();
            LookaheadPassState parentLookaheadPassState;
            if (parent != null) {
                parentLookaheadPassState = parent.lookaheadPass;
            } else {
                parentLookaheadPassState = null;
            }
            if (parentLookaheadPassState != null) {
                if (newLayoutCount == 0) {
                    parentLookaheadPassState.updateLayoutCount(parentLookaheadPassState.layoutCount - 1);
                } else {
                    parentLookaheadPassState.updateLayoutCount(parentLookaheadPassState.layoutCount + 1);
                }
            }
        }
    }
}
