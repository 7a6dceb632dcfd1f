/*
 * A list iterator over either an array or one repeated element; the constructor used sets the
 * mode, 0 for an array and 1 for a single element with size 1. The base class tracks position and
 * supplies hasNext and hasPrevious. Any move past either end goes to
 * ProtoSerialization.throwNoSuchElement.
 */
package unnamed;

public final class SingleOrArrayIterator extends AbstractIndexedListIterator {
    public final Object elements;
    public final int mode;

    public SingleOrArrayIterator(int startIndex, int size, Object[] array) {
        super(startIndex, size);
        this.mode = 0;
        this.elements = array;
    }

    public SingleOrArrayIterator(int startIndex, Object singleElement) {
        super(startIndex, 1);
        this.mode = 1;
        this.elements = singleElement;
    }

    @Override
    public final Object next() {
        Object result = null;
        Object collection = this.elements;
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    // Reads, then advances, so position always names the next element; at position
                    // 2 this returns array[2] and leaves position at 3.
                    result = ((Object[]) collection)[this.position++];
                    break;
                } else {
                    ProtoSerialization.throwNoSuchElement();
                    break;
                }
            default:
                if (hasNext()) {
                    // Only the position moves; the same single element is returned on every step.
                    this.position++;
                    result = collection;
                    break;
                } else {
                    ProtoSerialization.throwNoSuchElement();
                    break;
                }
        }
        return result;
    }

    @Override
    public final Object previous() {
        Object result = null;
        Object collection = this.elements;
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    // Steps back, then reads, so next followed by previous returns the same
                    // element.
                    result = ((Object[]) collection)[--this.position];
                    break;
                } else {
                    ProtoSerialization.throwNoSuchElement();
                    break;
                }
            default:
                if (hasPrevious()) {
                    this.position--;
                    result = collection;
                    break;
                } else {
                    ProtoSerialization.throwNoSuchElement();
                    break;
                }
        }
        return result;
    }
}
