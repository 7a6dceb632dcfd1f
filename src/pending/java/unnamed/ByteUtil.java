/*
 * Byte helpers: a shared UTF-8 charset and empty array, a long hash, and a null check; class
 * initialization fails with IllegalArgumentException if an empty decoder rejects a zero limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
    public static final Charset UTF_8;

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayDecoder decoder = new ByteArrayDecoder(EMPTY_BYTES, 0, 0, false);

        try {
            decoder.pushLimit(0);
        } catch (InvalidProtoException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones by XOR, so 0x1_0000_0002 hashes to 1 ^ 2 = 3.
        return (int) (value ^ value >>> 32);
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            ProtoSerialization.throwNullPointer(message);
        }
    }
}
