/*
 * Wraps another NodeBase and forwards most queries to it. Its child list is computed once, in the
 * constructor, by filtering and sorting the delegate's children through SharedHelpers2, and
 * getChildren returns that list instead of asking the delegate again. Events are dropped, isValid
 * is always true, and getOutput reports the delegate's render target. getSize passes this wrapper,
 * not the delegate, to computeSize.
 */
package unnamed;

import java.util.List;

public final class DelegatingNode implements NodeBase {
    public final NodeBase delegate;
    /**
     * Filtered and sorted children taken at construction; getChildren returns this same list
     * object on every call.
     */
    public final List mergedList;

    public DelegatingNode(NodeBase delegate, ChildFilter filter) {
        this.delegate = delegate;
        // Runs once, so the delegate must be non-null here; its children are read only at this
        // point.
        this.mergedList = SharedHelpers2.filterAndSort(delegate.getChildren(), filter);
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final float getScale() {
        return this.delegate.getScale();
    }

    @Override
    public final LocationData getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final ActivityType getType() {
        return this.delegate.getType();
    }

    @Override
    public final NodeHandle getParent() {
        return this.delegate.getParent();
    }

    @Override
    public final float getLimit() {
        return this.delegate.getLimit();
    }

    @Override
    public final int getOrder() {
        return this.delegate.getOrder();
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final AnalyticsConfig getOwner() {
        return this.delegate.getOwner();
    }

    // Events are not passed on to the delegate.
    @Override
    public final void onEvent(NodeEvent event) {
    }

    @Override
    public final long getSize() {
        // Passes the wrapper so computeSize sees this object's overrides, not the delegate's own
        // answers.
        return PackageUtilsKt.computeSize(this);
    }

    @Override
    public final List getChildren() {
        return this.mergedList;
    }

    @Override
    public final int getDepth() {
        return this.delegate.getDepth();
    }

    @Override
    public final boolean isValid() {
        // Reports valid whatever the delegate's own isValid would say.
        return true;
    }

    // Answers with the delegate's render target.
    @Override
    public final NodeHandle getOutput() {
        return this.delegate.getRenderTarget();
    }

    @Override
    public final int getFlags() {
        return this.delegate.getFlags();
    }

    @Override
    public final NodeHandle getRenderTarget() {
        return this.delegate.getRenderTarget();
    }

    @Override
    public final NodeHandle getAnchor() {
        return this.delegate.getAnchor();
    }

    @Override
    public final int getId() {
        return this.delegate.getId();
    }
}
