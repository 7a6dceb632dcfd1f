/*
 * Static hash helpers: hashLong folds the high 32 bits of a long into the low 32 with XOR, and
 * hashBytes extends a running hash over a byte range.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtils2 {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for (int index = offset; index < offset + length; index++) {
            // Bytes are signed, so 0xFF adds -1. Example: hash 1 over the single byte 2 gives
            // 1*31+2 = 33.
            hash = (hash * 31) + bytes[index];
        }
        return hash;
    }
}
