/*
 * Protobuf-lite style message holding one optional int with a presence bit and a repeated list of
 * longs. A shared default instance is built and registered once at class load. newBuilder and
 * newMessageInstance hand out builders, fresh instances, that default and a parser, all based on
 * it.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends ProtoMessage {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int bitField;
    private int value;
    /**
     * Starts as the shared immutable empty list; addAllItems swaps in a private mutable copy
     * before its first write.
     */
    private ProtoLongList items = LongArrayList.EMPTY;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ProxyWrapper newBuilder() {
        return (ProxyWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllItems(List list) {
        ProtoLongList current = this.items;
        // Replace an immutable list with a mutable copy of double capacity before adding.
        if (!((ProtoListBase) current).isMutable) {
            int size = current.size();
            // Example: 5 current items give a copy with capacity 10, and an empty list gives
            // capacity 0.
            current = ((LongArrayList) current).mutableCopyWithCapacity(size + size);
            this.items = current;
        }
        ProtoMessageBase.addAll(list, current);
    }

    @Override
    public final Object newMessageInstance(int i) {
        // Dispatches on i - 1, so arguments 3 to 7 pick schema info, a new instance, a builder,
        // the default instance and a parser; any other argument yields null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                ItemListMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(ItemListMessage.class);
            default:
                return null;
        }
    }

    /**
     * Bit 0 of bitField records that setValue ran, which tells an explicit 0 apart from an unset
     * value.
     */
    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final List getItems() {
        // Returns the stored list object itself, not a copy.
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final long getItem(int i) {
        // Casts to LongArrayList to read the element as an unboxed long.
        return ((LongArrayList) this.items).getLong(i);
    }

    public final void setValue(int i) {
        this.bitField |= 1;
        this.value = i;
    }
}
