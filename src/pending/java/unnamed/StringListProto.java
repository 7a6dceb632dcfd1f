/*
 * Protobuf-lite message holding one repeated string field, strings_, field number 1. A static
 * block builds the single default instance and registers it. dynamicMethod answers the runtime's
 * requests for that instance, a fresh message, a builder, schema info or the shared parser.
 * addAllStrings appends to strings_; it first swaps in a mutable copy when the current list is not
 * mutable, then pre-sizes the backing array so appends do not reallocate one by one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class StringListProto extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    private static final StringListProto DEFAULT_INSTANCE;

    /**
     * Starts as ProtobufArrayList.EMPTY_LIST; addAllStrings replaces it with a mutable copy
     * whenever the current list reports isMutable false.
     */
    private ProtobufList strings_ = ProtobufArrayList.EMPTY_LIST;

    static {
        StringListProto instance = new StringListProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StringListProto.class, instance);
    }

    public static StringListBuilder newBuilder() {
        return (StringListBuilder) (MessageBuilderBase) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    public static StringListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The int is mapped through EnumOrdinals.ordinalOf before the switch, so the cases are
        // ordinals. Any ordinal not listed, such as 1, reaches throw null, which raises a
        // NullPointerException.
        switch (EnumOrdinals.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringListProto();
            case 4:
                return new StringListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field is read once without a lock,
                // then re-read under the class lock, so threads racing here still publish a single
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringListProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final void addAllStrings(Iterable iterable) {
        ProtobufList protobufList = this.strings_;
        if (!((AbstractProtobufList) protobufList).isMutable) {
            int s = protobufList.size();
            // Asks for a copy with twice the current size, e.g. 4 elements request room for 8; an
            // empty list requests 0, and the growth step below enlarges it.
            protobufList = ((ProtobufArrayList) protobufList).mutableCopyWithCapacity(s * 2);
            this.strings_ = protobufList;
        }

        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        if (iterable instanceof LazyStringList) {
            ((LazyStringList) iterable).getUnderlyingElements();
            Failures.classCast();
            return;
        } else if (iterable instanceof PrimitiveNonBoxingCollection) {
            protobufList.addAll((Collection) iterable);
            return;
        }

        // Pre-sizing only happens for a Collection, whose size is known up front; other Iterables
        // grow as they are appended.
        if (iterable instanceof Collection) {
            int addedSize = ((Collection) iterable).size();
            if (protobufList instanceof ArrayList) {
                ((ArrayList) protobufList).ensureCapacity(protobufList.size() + addedSize);
            } else if (protobufList instanceof ProtobufArrayList) {
                ProtobufArrayList protobufArrayList = (ProtobufArrayList) protobufList;
                int requiredCapacity = protobufArrayList.size + addedSize;
                Object[] array = protobufArrayList.array;
                if (requiredCapacity > array.length) {
                    int capacity;
                    // An empty backing array jumps straight to at least 10 slots: adding 3 gives
                    // 10, adding 15 gives 15. A non-empty array is grown step by step through
                    // ProtoMath.nextCapacity until it reaches the required size, then copied once.
                    if (array.length == 0) {
                        capacity = Math.max(requiredCapacity, 10);
                        protobufArrayList.array = new Object[capacity];
                    } else {
                        for (capacity = array.length; capacity < requiredCapacity; capacity = ProtoMath.nextCapacity(capacity, 3, 2, 1, 10)) {
                        }

                        protobufArrayList.array = Arrays.copyOf(protobufArrayList.array, capacity);
                    }
                }
            }
        }

        // originalSize is taken before any append. When a null element turns up midway,
        // resetListAndThrow is handed the list with that size, and throw null then raises a
        // NullPointerException.
        int originalSize = protobufList.size();
        // RandomAccess lists are walked by index, with no iterator; every other Iterable uses its
        // iterator under the same null rule.
        if (iterable instanceof List && iterable instanceof RandomAccess) {
            List list = (List) iterable;
            int index = 0;

            for (int count = list.size(); index < count; ++index) {
                Object element = list.get(index);
                if (element == null) {
                    MessageBuilderBase.resetListAndThrow(protobufList, originalSize);
                    throw null;
                }
                protobufList.add(element);
            }
        } else {
            Iterator iterator = iterable.iterator();

            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                if (element == null) {
                    MessageBuilderBase.resetListAndThrow(protobufList, originalSize);
                    throw null;
                }

                protobufList.add(element);
            }
        }

    }

    public final ProtobufList getStringsList() {
        return this.strings_;
    }
}
