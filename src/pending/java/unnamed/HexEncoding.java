/*
 * Encodes each byte as two hex digits from a 16-character alphabet, using a 512-entry lookup table
 * built once in the constructor. It decodes pairs of characters back to bytes through the
 * alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoding extends BaseNCodec {
    public final char[] hexChars;

    public HexEncoding(Base64Alphabet alphabet) {
        super(alphabet, (Character) null);
        this.hexChars = new char[512];
        char[] digits = alphabet.chars;
        int length = digits.length;
        // The alphabet must have exactly 16 characters, one per nibble value.
        SliderComposable.checkArgument(length == 16);
        // First half holds the high nibble digit, second half the low nibble digit
        for (int i = 0; i < 256; i++) {
            char[] cArr = this.hexChars;
            // Example: for i 171, digits[10] is stored at 171 and digits[11] at 427.
            cArr[i] = digits[i >>> 4];
            cArr[i | 256] = digits[i & 15];
        }
    }

    @Override // unnamed.BaseNCodec
    public final int decode(byte[] out, CharSequence in) throws DecodingException {
        int len = in.length();
        // Odd lengths are rejected. out must have room for half the input length, and the return
        // value is the number of bytes written.
        if (len % 2 == 1) {
            throw new DecodingException("Invalid input length " + in.length());
        }
        int j = 0;
        for (int i = 0; i < in.length(); i += 2) {
            out[j] = (byte) ((this.alphabet.decode(in.charAt(i)) << 4) | this.alphabet.decode(in.charAt(i + 1)));
            j++;
        }
        return j;
    }

    @Override // unnamed.BaseNCodec
    public final void encode(StringBuilder out, byte[] in, int length) throws IOException {
        int a = in.length;
        SliderComposable.checkPositionIndexes(0, length, a);
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns a negative byte such as -1 into table index 255.
            int b = in[i] & 255;
            out.append(this.hexChars[b]);
            out.append(this.hexChars[b | 256]);
        }
    }

    @Override
    public final BaseNCodec newInstance(Base64Alphabet alphabet, Character characterP) {
        return new HexEncoding(alphabet);
    }
}
