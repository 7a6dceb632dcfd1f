/*
 * Iterable that chooses its iterator by classId: 0 walks an Object array, 1 lists the payload
 * array of a WrappedInvoker, 2 walks an ObserverNode, and any other value treats source as an
 * AnnotatedEnumType.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements Iterable, MutableSetLike {
    public final int classId;
    public final Object source;

    public TypedIterable(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int classId = this.classId;
        Object obj = this.source;
        // source is cast on every call to iterator, so a source of the wrong type for its classId
        // fails only then, with ClassCastException.
        switch (classId) {
            case 0:
                return new ObserverIterator((Object[]) obj);
            case 1:
                return new ArrayListIterator(ArrayViews.asList((Object[]) ((WrappedInvoker) obj).payload));
            case 2:
                return new ObserverNodeIterator((ObserverNode) obj);
            default:
                return new ObserverIterator((AnnotatedEnumType) obj);
        }
    }
}
