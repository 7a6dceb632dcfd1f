/*
 * Two-argument function whose behaviour is chosen by kind, grouping unrelated combine, compare,
 * fold and save steps behind one type. Kinds 6 to 8 fold over context elements and act only on
 * ThreadLocalElement instances. Kinds 5 and 10 and the default build saved forms of scroll and
 * toggle state, and kind 4 compares semantic nodes by sort index.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

public final class KindedCombiner implements SuspendFunction2 {
    public final int kind;

    public KindedCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CombinedValue first = (CombinedValue) obj;
                CombinedValue second = (CombinedValue) obj2;
                // Kind 0 keeps the first value and ignores the second.
                return first;
            case 1:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 2:
                // Kind 2 accepts only two nulls; any non-null argument goes to Invariants.fail.
                if (obj != null || obj2 != null) {
                    Invariants.fail();
                }
                return null;
            case 3:
                // Kind 3 returns the first non-null argument, preferring obj.
                if (obj == null) {
                    return obj2;
                }
                return obj;
            case 4:
                SemanticNode node = (SemanticNode) obj;
                SemanticNode otherNode = (SemanticNode) obj2;
                // A missing sort index counts as 0, so a node with index 2 against one without
                // gives Float.compare(2, 0) = 1.
                Object fallback = 0.0f;
                PropertyKey sortIndex = NodeProperties.SORT_INDEX;
                Object ownIndex = node.config.properties.get(sortIndex);
                float ownValue = ((Number) (ownIndex == null ? fallback : ownIndex)).floatValue();
                Object otherIndex = otherNode.config.properties.get(sortIndex);
                return Integer.valueOf(Float.compare(ownValue, ((Number) (otherIndex != null ? otherIndex : fallback)).floatValue()));
            case 5:
                SaveScope saveScope = (SaveScope) obj;
                ScrollSnapshot snapshot = (ScrollSnapshot) obj2;
                // Packs the current scroll offset together with whether the orientation is
                // vertical.
                return DoubleMath.pack(snapshot.offset.current(), ((Orientation) snapshot.orientation.getValue()) == Orientation.Vertical);
            case 6:
                // Counts thread-bound elements; a zero count yields the element itself
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadLocalElement) {
                    // A non-Integer accumulator counts as 1: starting from 0, the first
                    // ThreadLocalElement becomes the accumulator, and the next turns it into 2.
                    int count = obj instanceof Integer ? ((Integer) obj).intValue() : 1;
                    obj = count == 0 ? element : Integer.valueOf(count + 1);
                }
                return obj;
            case 7:
                ThreadLocalElement found = (ThreadLocalElement) obj;
                ContextElement candidate = (ContextElement) obj2;
                // Keeps the first ThreadLocalElement seen; once found is set, later candidates are
                // ignored.
                if (found == null) {
                    if (candidate instanceof ThreadLocalElement) {
                        found = (ThreadLocalElement) candidate;
                    } else {
                        found = null;
                    }
                }
                return found;
            case 8:
                ThreadStates states = (ThreadStates) obj;
                ContextElement contextElement = (ContextElement) obj2;
                if (contextElement instanceof ThreadLocalElement) {
                    ThreadLocalElement threadElement = (ThreadLocalElement) contextElement;
                    // Each element's updateThreadContext result is stored with the element at slot
                    // count, which then advances, so the arrays must have room for every
                    // ThreadLocalElement folded.
                    Object updateThreadContext = threadElement.updateThreadContext(states.context);
                    int index = states.count;
                    states.values[index] = updateThreadContext;
                    states.elements[index] = threadElement;
                    states.count = index + 1;
                }
                return states;
            case 9:
                ValueSink sink = Sinks.DEFAULT;
                Unit unit = (Unit) obj2;
                // Passes the first argument to Sinks.DEFAULT; the Unit argument is unused.
                sink.invoke(obj);
                return Unit.INSTANCE;
            case 10:
                ToggleFloatState toggleState = (ToggleFloatState) obj2;
                ((SaveScope) obj).getClass();
                toggleState.getClass();
                // Saves the toggle's current progress and flag as a Pair; the SaveScope is only
                // null-checked.
                return new Pair((Float) toggleState.progress.current(), (Boolean) toggleState.flag);
            default:
                OffsetToggleState offsetState = (OffsetToggleState) obj2;
                ((SaveScope) obj).getClass();
                offsetState.getClass();
                return new Pair((Float) offsetState.progress.current(), (Boolean) offsetState.flag);
        }
    }
}
