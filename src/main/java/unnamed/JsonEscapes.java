/*
 * Builds two lookup tables, indexed by character code, for escaping characters in JSON strings:
 * ESCAPES holds the replacement text and ESCAPE_FLAGS a one-byte code for the same character. Both
 * end at index 92, the backslash; every other code from 32 up holds null or 0, meaning no escape.
 */
package unnamed;

public abstract class JsonEscapes {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        int index;
        String[] escapes = new String[93];
        byte start = 0;

        for (index = 0; index < 32; ++index) {
            escapes[index] = "\\u" + toHexChar(index >> 12) + toHexChar(index >> 8) + toHexChar(index >> 4) + toHexChar(index);
        }

        escapes['\"'] = "\\\"";
        escapes['\\'] = "\\\\";
        escapes['\t'] = "\\t";
        escapes['\b'] = "\\b";
        escapes['\n'] = "\\n";
        escapes['\r'] = "\\r";
        escapes['\f'] = "\\f";
        ESCAPES = escapes;
        // 1 表示按 unicode 形式转义，其余为反斜杠后的转义字符
        byte[] flags = new byte[93];

        for (index = start; index < 32; ++index) {
            flags[index] = (byte) 1;
        }

        flags['\"'] = (byte) 34;
        flags['\\'] = (byte) 92;
        flags['\t'] = (byte) 116;
        flags['\b'] = (byte) 98;
        flags['\n'] = (byte) 110;
        flags['\r'] = (byte) 114;
        flags['\f'] = (byte) 102;
        ESCAPE_FLAGS = flags;
    }

    public static final char toHexChar(int value) {
        // Only the low four bits count: 10 gives 10 + 87 = 97, which is 'a'.
        byte digit = (byte) (value & 15);
        if (digit < 10) {
            return (char) (digit + 48);
        } else {
            return (char) (digit + 87);
        }
    }
}
