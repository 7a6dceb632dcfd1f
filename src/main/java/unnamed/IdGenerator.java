/*
 * Makes a random identifier from a UUID, forcing the first byte's high four bits to 0111 after
 * copying that byte into a spare seventeenth byte.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());

        byte[] b = bb.array();

        b[16] = b[0];
        b[0] &= lowNibbleMask;
        b[0] |= versionBits;
        // Twenty-two characters of six bits each cover the first 132 bits: all 16 UUID bytes plus
        // the high nibble of the copied byte.
        String uuidBase64 = new String(Base64.encode(b, 11), Charset.defaultCharset()).substring(0, 22);

        return uuidBase64;
    }
}
