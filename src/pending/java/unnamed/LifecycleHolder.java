/*
 * Holds a node's bounds source and publishes its attach state into a shared ValueHolder. onAttach
 * writes Attached and this into the holder, and onDetach writes Detached and clears the reference.
 * getStatus asks boundsProvider for current bounds only while attached and caches each non-null
 * answer in lastBounds. getDurationMillis returns packed() of that same result.
 */
package unnamed;

public final class LifecycleHolder extends AggregateNode implements pq0, InfoProvider {

    public ValueHolder holder;

    public NodeConfig config;

    public NodeStyle style;

    public BoundsProvider boundsProvider;

    public Job3 job;

    public final Memoized snapshot;

    public RectF2 lastBounds;

    public LifecycleHolder(ValueHolder holder, NodeConfig config, NodeStyle style, BoundsProvider boundsProvider) {
        this.holder = holder;
        this.config = config;
        this.style = style;
        this.boundsProvider = boundsProvider;
        this.snapshot = kt5.b(new TaskDispatcher(1, this));
        // lastBounds starts as RectF2.EMPTY, so getStatus returns EMPTY until the provider first
        // yields non-null bounds while attached.
        this.lastBounds = RectF2.EMPTY;
    }

    @Override
    public final ContextMenuData getLatestSnapshot() {
        return (ContextMenuData) this.snapshot.getValue();
    }

    @Override
    public final long getDurationMillis(RenderNode2 renderNode) {
        return getStatus(renderNode).packed();
    }

    @Override
    public final RectF2 getStatus(RenderNode2 renderNode) {
        if (!attached) {
            return this.lastBounds;
        }
        RectF2 bounds = (RectF2) this.boundsProvider.invoke(renderNode);
        if (bounds == null) {
            return this.lastBounds;
        }
        this.lastBounds = bounds;
        return bounds;
    }

    @Override
    public final void onAttach() {
        ValueHolder valueHolder = this.holder;
        valueHolder.second = AttachState.Attached;
        valueHolder.first = this;
    }

    @Override
    public final void onDetach() {
        ValueHolder valueHolder = this.holder;
        valueHolder.second = AttachState.Detached;
        valueHolder.first = null;
    }
}
