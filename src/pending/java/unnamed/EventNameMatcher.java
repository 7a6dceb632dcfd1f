/*
 * Predicate that casts its argument to EventRecord and matches records whose name equals the
 * expected string.
 */
package unnamed;

import java.util.function.Predicate;

public final class EventNameMatcher implements Predicate {
    public final int mode;
    public final String expected;

    public EventNameMatcher(String expected, int mode) {
        this.mode = mode;
        this.expected = expected;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Every mode runs the same comparison, and a non-EventRecord argument throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                EventRecord eventRecord = (EventRecord) obj;
                return eventRecord.name.equals(this.expected);
            case 1:
                EventRecord eventRecord2 = (EventRecord) obj;
                return eventRecord2.name.equals(this.expected);
            default:
                EventRecord eventRecord3 = (EventRecord) obj;
                return eventRecord3.name.equals(this.expected);
        }
    }
}
