/*
 * Names a group by its table, index and schema and iterates it through a new GroupIterator built
 * from those three values. Equality compares the table by reference and the schema with equals,
 * and hashCode mixes the same three values, so equal instances hash alike. The context argument is
 * not kept.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedIterable implements NodeGroup, Iterable, MappedMarker {
    public final int index;
    public final Schema schema;
    public final GroupTable type;

    public KeyedIterable(GroupTable type, int index, GroupContext context, Schema schema) {
        this.type = type;
        this.index = index;
        this.schema = schema;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedIterable) {
            KeyedIterable keyedIterable = (KeyedIterable) obj;
            if (keyedIterable.index == this.index && keyedIterable.type == this.type && keyedIterable.schema.equals(this.schema)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.type.hashCode() + (this.index * 31)) * 31) + this.schema.hashCode());
    }

    @Override
    public final Iterator iterator() {
        return new GroupIterator(this.type, this.index, null, this.schema);
    }
}
