/*
 * Makes a message's list field writable before use: it reads the list at fieldOffset and, when
 * that list is not mutable, swaps in a mutable copy.
 */
package unnamed;

public final class ListCapacityHelper {
    public static ProtoList ensureListCapacity(long fieldOffset, Object message) {
        ProtoList list = (ProtoList)UnsafeAccess.getObject(fieldOffset, message);
        // Replace an immutable list with a mutable copy of larger capacity
        if (!((AbstractProtoList)list).isMutable) {
            int size = list.size();
            // An empty list gets room for 10 and others double, so size 3 becomes capacity 6.
            int newSize = size == 0 ? 10 : size * 2;
            list = ((ProtoBuilder)list).mutableCopyWithCapacity(newSize);
            UnsafeAccess.putObject(message, fieldOffset, list);
        }
        return list;
    }
}
