/*
 * Places a context menu relative to an anchor node. The stored offset, local to the anchor's
 * layout, is mapped through the root into the caller's layout, and the menu data comes from the
 * same anchor.
 */
package unnamed;

public final class AnchorInfoProvider implements InfoProvider {
    public final NodeImpl anchorHolder;
    public final long anchorOffset;

    public AnchorInfoProvider(NodeImpl anchor, long anchorOffset) {
        this.anchorHolder = anchor;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final ContextMenuData getLatestSnapshot() {
        return LifecycleScopes.contextMenuDataOf(this.anchorHolder);
    }

    @Override
    public final long getDurationMillis(RenderNode2 density) {
        RenderNode2 anchorLayout = (RenderNode2) this.anchorHolder.coordinates.getValue();
        if (anchorLayout != null) {
            // A detached anchor yields 0 rather than a converted point.
            if (!anchorLayout.isAttached()) {
                return 0;
            }
            return density.rootToLocal(anchorLayout.localToRoot(this.anchorOffset));
        }
        // Reached while the anchor's coordinates are still null.
        Log.error("Tried to open context menu before the anchor was placed.");
        ThrowUtilsKt.throwEncodingError5();
        return 0L;
    }

    @Override
    public final RectF2 getStatus(RenderNode2 density) {
        return CommonUtils.toRectFromPackedSize(getDurationMillis(density), 0L);
    }
}
