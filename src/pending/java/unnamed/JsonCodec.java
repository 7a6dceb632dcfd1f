/*
 * Converts objects to and from JSON text using a configuration and a module, with DEFAULT as a
 * ready instance. Decoding scans the string, decodes through a Store and then insists the input is
 * fully consumed. Encoding writes into a character buffer whose array is borrowed from a shared
 * pool when one is free.
 */
package unnamed;

import java.util.Objects;

public abstract class JsonCodec {
    public static final JsonFormat DEFAULT = new JsonFormat(new JsonConfiguration(false, true, "    ", "type", true, PolymorphicMode.POLYMORPHIC, true), DefaultModule.INSTANCE);
    public final JsonConfiguration options;
    public final EmptyState3 module;
    public final ConcurrentCache scratch;

    public JsonCodec(JsonConfiguration jsonConfiguration, EmptyState3 emptyState3) {
        this.options = jsonConfiguration;
        this.module = emptyState3;
        this.scratch = new ConcurrentCache(0);
    }

    public final Object decodeFromString(Store store, String str) {
        Objects.requireNonNull(store);
        JsonScanner jsonScanner = ScannerFactory.create(this, str);
        Decoder decoder = new Decoder(this, JsonToken.OBJ, jsonScanner, store.getState());
        Object decoded = decoder.decode(store);
        // Any token other than 10 means text remains after the decoded value; the failure names
        // the character just before the scanner position.
        if (jsonScanner.nextToken() == 10) {
            return decoded;
        }
        JsonScanner.fail(jsonScanner, "Expected EOF after parsing, but had " + ((String) jsonScanner.source).charAt(jsonScanner.position - 1) + " instead", 0, 6);
        throw null;
    }

    public final String encodeToString(Store store, Object obj) {
        Objects.requireNonNull(store);
        CharArrayBuffer buffer = new CharArrayBuffer('\0', 5);
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] chars;
        // Reuse a pooled array when one is available
        synchronized (pool) {
            // totalSize tracks the combined length of the pooled arrays, so taking one subtracts
            // its length; the lock keeps that count and the deque consistent across threads.
            ObjectDeque arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            chars = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                pool.totalSize -= pooled.length;
                chars = pooled;
            }
        }
        // When the pool is empty, a fresh 128-character array is used instead.
        buffer.array = chars == null ? new char[128] : chars;
        try {
            JsonEncodingWriter jsonEncodingWriter = new JsonEncodingWriter(buffer);
            new Encoder(jsonEncodingWriter, this, JsonToken.OBJ, new Encoder[JsonToken.VALUES.count()]).encode(store, obj);
            return buffer.toString();
        } finally {
            // This runs even when encoding throws, so the buffer is released on every path.
            buffer.release();
        }
    }
}
