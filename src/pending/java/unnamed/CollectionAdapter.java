/*
 * Serializer for collections whose kind selects the container: kind 0 builds an ArrayList and any
 * other kind a LinkedHashSet. Encoding opens a structure with the collection descriptor, writes
 * each element by index through the element adapter, then closes it; decoding starts from
 * createBuilder, adds elements one by one through readElement, and buildResult returns the builder
 * itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAdapter extends RepeatedFieldSerializer {
    public final Store elementAdapter;
    public int kind;
    public CollectionDescriptor descriptor;

    public CollectionAdapter(Store store, int kind) {
        // Delegates to the marker constructor, which only stores the adapter; kind and descriptor
        // are assigned here afterwards.
        this(store, (byte) 0);
        this.kind = kind;
        // Kind 1 builds the descriptor with flag 1; every other kind, including 0, uses flag 0.
        switch (kind) {
            case 1:
                this.descriptor = new CollectionDescriptor(
                        Objects.requireNonNull(store.getDescriptor()), 1
                );
                break;
            default:
                this.descriptor = new CollectionDescriptor(
                        Objects.requireNonNull(store.getDescriptor()), 0
                );
        }
    }

    public CollectionAdapter(Store store, byte marker) {
        this.elementAdapter = store;
    }

    @Override
    public final Object buildResult(Object builder) {
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) builder;
                return list;
            }
            default: {
                LinkedHashSet set = (LinkedHashSet) builder;
                return set;
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The loop trusts count and calls iterator.next() exactly count times, so the collection
        // must yield as many elements as size() reports.
        int count = this.getElementCount(value);
        DescriptorSpec desc = this.getDescriptor();
        Encoder composite = encoder.beginStructure(desc);
        Iterator iterator = this.iterateElements(value);

        for (int index = 0; index < count; ++index) {
            composite.encodeSerializableElement(this.getDescriptor(), index, (Store) this.elementAdapter, iterator.next());
        }

        composite.endStructure(desc);
    }

    @Override
    public final Object createBuilder() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    @Override
    public final int getElementCount(Object value) {
        Collection collection = (Collection) value;
        return collection.size();
    }

    @Override
    public final int getIndexOffset(Object builder) {
        // Returns the builder's current size, e.g. 3 for a list already holding three elements.
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) builder;
                return list.size();
            }
            default: {
                AbstractCollection collection = (LinkedHashSet) builder;
                return collection.size();
            }
        }
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        switch (this.kind) {
            case 0:
                return this.descriptor;
            default:
                return this.descriptor;
        }
    }

    @Override
    public final Iterator iterateElements(Object value) {
        Collection collection = (Collection) value;
        return collection.iterator();
    }

    @Override
    public void readElement(Decoder decoder, int index, Object builder) {
        Object element = decoder.decodeSerializableElement(this.getDescriptor(), index, (Store) this.elementAdapter, null);
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) builder;
                // Inserts at the decoded index, which must not exceed the list size; for the set,
                // a duplicate element is dropped and the set size stays unchanged.
                list.add(index, element);
                break;
            }
            default: {
                AbstractCollection collection = (LinkedHashSet) builder;
                collection.add(element);
                break;
            }
        }
    }
}
