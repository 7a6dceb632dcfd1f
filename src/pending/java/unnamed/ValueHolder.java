/*
 * An immutable wrapper around a single TaggedHolder2 set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final TaggedHolder2 innerValue;

    public ValueHolder(TaggedHolder2 taggedHolder2) {
        this.innerValue = taggedHolder2;
    }
}
