package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TimedEntityState extends ModifierElement {
    public final long timestamp;
    public final RequestFactory2 value;

    public TimedEntityState(long timestamp, RequestFactory2 value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final Node newEntity() {
        TimedEntityNode node = new TimedEntityNode();
        node.timestamp = this.timestamp;
        node.value = this.value;
        // two packed NaN floats: no size known yet
        node.cachedSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        TimedEntityState state;
        if (other instanceof TimedEntityState) {
            state = (TimedEntityState) other;
        } else {
            state = null;
        }
        if (state != null) {
            long otherTimestamp = state.timestamp;
            int format = ColorFormat.DEFAULT;
            if (Intrinsics.areEqual(this.timestamp, otherTimestamp) && Intrinsics.areEqual(this.value, state.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateEntity(Node entity) {
        TimedEntityNode node = (TimedEntityNode) entity;
        node.timestamp = this.timestamp;
        RequestFactory2 current = node.value;
        RequestFactory2 request = this.value;
        if (!Intrinsics.areEqual(current, request)) {
            node.value = request;
            LifecycleScopes.invalidate(node);
        }
        BuildUtils.refresh(node);
    }

    @Override
    public final int hashCode() {
        int format = ColorFormat.DEFAULT;
        return this.value.hashCode() + Ringtone.hashWithFloat(1.0f, Long.hashCode(this.timestamp) * 31 * 31, 31);
    }
}
