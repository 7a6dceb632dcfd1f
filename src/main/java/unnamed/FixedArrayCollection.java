/*
 * Rejects every change, serving elements only through toArray, which reads abstract accessors that
 * subclasses supply. The mutators are final, so a subclass cannot turn mutation back on. Kind 0
 * uses backingArray, startIndex, endIndex and drainTo, and any other kind uses backingArrayOrNull,
 * startIndexOrFail, endIndexOrFail and copyToFrom. A non-null backing array is sliced between the
 * two indices; otherwise the elements are written into the caller's array or a freshly sized one.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

// Read-only collection; kind selects which backing-array accessors toArray uses.
public abstract class FixedArrayCollection extends AbstractCollection implements Serializable {
    /**
     * Both constants are zero-length Object arrays, so toArray() always returns a new Object[] for
     * a non-empty collection, and returns the shared constant itself when the collection is empty.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_ARRAY_TYPED = new Object[0];
    public final int kind;

    public FixedArrayCollection(int kind) {
        super();
        this.kind = kind;
    }

    public abstract Object[] backingArray();

    /**
     * With this default null, non-zero kinds always fill through copyToFrom, so the throwing
     * OrFail index methods below are reached only if a subclass returns an array here.
     */
    public Object[] backingArrayOrNull() {
        return null;
    }

    public abstract int copyToFrom(Object[] objArr);

    public abstract int drainTo(Object[] src);

    public abstract int endIndex();

    public int endIndexOrFail() {
        throw new UnsupportedOperationException();
    }

    public abstract int startIndex();

    public int startIndexOrFail() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Both branches are identical: the spliterator is built from this collection's iterator and
     * size with one fixed characteristics value.
     */
    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 0:
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_ARRAY_TYPED);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Object[] backingArrayOrNull;
        switch (this.kind) {
            case 0:
                // Dereferences the argument so that a null array fails with NullPointerException
                // before any work.
                objArr.getClass();
                int size = size();
                if (objArr.length < size) {
                    Object[] backingArray = backingArray();
                    if (backingArray != null) {
                        // Copies only the startIndex to endIndex slice into a new array of the
                        // caller's runtime type; the caller's array is left as it was.
                        return Arrays.copyOfRange(backingArray, startIndex(), endIndex(), objArr.getClass());
                    }
                    if (objArr.length != 0) {
                        // Shrinking to zero first makes the next copyOf yield a same-typed array
                        // of length size with all slots null; for example, a length-2 array with
                        // size 5 becomes a fresh length-5 array.
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size);
                } else if (objArr.length > size) {
                    // The slot just past the last element is nulled; with size 3 and a length-5
                    // array, index 3 becomes null and index 4 keeps its old value.
                    objArr[size] = null;
                }
                // The count that drainTo returns is ignored; the array filled here is the one
                // returned.
                drainTo(objArr);
                return objArr;
            default:
                objArr.getClass();
                int size2 = size();
                int length = objArr.length;
                if (length < size2) {
                    backingArrayOrNull = backingArrayOrNull();
                    if (backingArrayOrNull != null) {
                        return Arrays.copyOfRange(backingArrayOrNull, startIndexOrFail(), endIndexOrFail(), objArr.getClass());
                    }
                    if (length != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size2);
                } else if (length > size2) {
                    objArr[size2] = null;
                }
                // This follows the kind-0 flow, but fills through copyToFrom, whose count is also
                // ignored.
                copyToFrom(objArr);
                return objArr;
        }
    }
}
