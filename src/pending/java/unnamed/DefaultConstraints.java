/*
 * Stateless singleton ConstraintSpec that answers each anchor query with a fixed constant from
 * Anchors and returns DefaultConfig2.INSTANCE as its barrier. It hands both measuring methods to
 * SharedHelpers, passing itself as the first argument along with the caller's values.
 */
package unnamed;

public final class DefaultConstraints implements ConstraintSpec {
    public static final DefaultConstraints INSTANCE;

    static {
        DefaultConstraints instance = new DefaultConstraints();
        INSTANCE = instance;
    }

    @Override
    public final Anchor getStartAnchor() {
        return Anchors.START;
    }

    @Override
    public final Anchor getEndAnchor() {
        return Anchors.END;
    }

    @Override
    public final Anchor getTopAnchor() {
        return Anchors.TOP;
    }

    @Override
    public final Anchor getBottomAnchor() {
        return Anchors.BOTTOM;
    }

    @Override
    public final Anchor getCenterAnchor() {
        // The center anchor is the same START value that getStartAnchor returns.
        return Anchors.START;
    }

    @Override
    public final Barrier getBarrier() {
        return DefaultConfig2.INSTANCE;
    }

    @Override
    public final int measureWidth(int i, MeasureScope scope, CoverageState2 state, ActivityType activityType) {
        // Width and height are computed outside this class; passing this lets the helper read the
        // anchors above.
        return SharedHelpers.selectWindowSize(this, i, scope, state, activityType);
    }

    @Override
    public final ProfiledLocationSettings measureHeight(int i, MeasureScope scope, CoverageState2 state, ActivityType activityType) {
        return SharedHelpers.buildChannelInfo(this, i, scope, state, activityType);
    }
}
