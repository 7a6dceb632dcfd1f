/*
 * Provides a frozen, empty SpanExtras shared as EMPTY. The static block builds a child of EMPTY,
 * checks that it is unfrozen and lacks the marker key, stores MARKER_KEY as true and freezes it.
 */
package unnamed;

public final class EmptyTrace extends SpanExtras {
    public EmptyTrace(SpanExtras parent, ExtrasMap map) {
        super(parent, map);
    }

    public static final SpanExtras EMPTY =
            new EmptyTrace(null, new ExtrasMap(0)).freeze();

    static {
        SpanExtras marker = new EmptyTrace(EMPTY, new ExtrasMap(0));
        boolean notFrozen = !marker.frozen;
        Boolean value = Boolean.TRUE;
        StateChecks.checkState("Can't mutate after handing to trace", notFrozen);
        StateChecks.checkState("Key already present", !marker.isKeyPresent());
        marker.values.put(SpanExtras.MARKER_KEY, value);
        marker.freeze();
    }
}
