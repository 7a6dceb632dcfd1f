/*
 * Holds a chain of extras maps in which each node may point to a frozen parent. Marker lookups and
 * printing walk from a node up through all of its parents.
 */
package unnamed;

public abstract class SpanExtras {
    public static final MarkerKey markerKey = new MarkerKey();
    public boolean frozen = false;
    public final SpanExtras parent;
    public final ExtrasMap extras;

    public SpanExtras(SpanExtras parent, ExtrasMap extras) {
        // A child can only be built on a parent that has been checked as frozen, so every node a
        // chain extends from is already sealed.
        if (parent != null) {
            StateChecks.checkState(parent.frozen);
        }
        this.parent = parent;
        this.extras = extras;
    }

    public final SpanExtras freeze() {
        if (!frozen) {
            frozen = true;
            SpanExtras parent = this.parent;
            // Freezing a node with no extras of its own returns its parent instead, which keeps
            // the chain short.
            return (parent != null && extras.isEmpty()) ? parent : this;
        }
        ErrorLog.fail("Already frozen");
        return null;
    }

    public final boolean hasMarker() {
        if (extras.containsKey(markerKey)) {
            return true;
        }
        SpanExtras currentParent = this.parent;
        return currentParent != null && currentParent.hasMarker();
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("SpanExtras<");
        SpanExtras current = this;
        while (true) {
            // A node's entries are printed before its parent's, each followed by a comma and a
            // space, for example SpanExtras<[a], [b], >.
            for (int x = 0; x < current.extras.size; x++) {
                result.append('[').append(current.extras.entryAt(x)).append("], ");
            }
            current = current.parent;
            if (current == null) {
                result.append('>');
                return result.toString();
            }
        }
    }
}
