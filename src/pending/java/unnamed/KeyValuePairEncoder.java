/*
 * Singleton encoder that writes a pair as two named fields, key and then value, to the given
 * writer; it reads them by casting the pair to KeyValueEntry, so any other KeyValuePair type
 * throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class KeyValuePairEncoder implements Encoder2 {
    public static final KeyValuePairEncoder INSTANCE = new KeyValuePairEncoder();
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        ValueWriter keyValuePairSet = (ValueWriter) obj2;
        keyValuePairSet.add(KEY_DESCRIPTOR, ((KeyValueEntry) keyValuePair).key);
        keyValuePairSet.add(VALUE_DESCRIPTOR, ((KeyValueEntry) keyValuePair).value);
    }
}
