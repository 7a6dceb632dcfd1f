package unnamed;

public final class SingleElementIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleElementIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    /**
     * Returns value exactly once, even when it is null. After that, hasNext is false and further
     * calls reach throwNoSuchElement.
     */
    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        ProtoSerialization.throwNoSuchElement();
        return null;
    }
}
