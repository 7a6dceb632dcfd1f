/*
 * Encodes bytes to text and decodes them back using a 64-symbol alphabet, one symbol per 6 bits.
 * The encoder turns each full 3-byte group into four symbols and passes any leftover 1 or 2 bytes
 * to encodeTail in the base codec. The decoder strips padding, checks the length against the
 * alphabet's valid lengths, then rebuilds bytes from groups of up to four symbols.
 */
package unnamed;

import java.io.IOException;

public final class Base64Codec extends BaseCodec {
    public Base64Codec(String name, String alphabet) {
        // This shortcut builds the alphabet from the string's characters and uses '=' as padding.
        this(new Base64Alphabet(name, alphabet.toCharArray()), Character.valueOf('='));
    }

    public Base64Codec(Base64Alphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // The alphabet must hold exactly 64 symbols, since both directions index it with 6-bit
        // values from 0 to 63.
        Checks.require(alphabet.symbols.length == 64);
    }

    @Override
    public final void encode(StringBuilder out, byte[] bytes, int subLen) throws IOException {
        int i = 0;
        // Only the first subLen bytes of the array are encoded, always starting at index 0.
        Checks.checkRange(0, subLen, bytes.length);
        int remaining = subLen;
        while (remaining >= 3) {
            int byte0 = (bytes[i] & 255) << 16;
            int byte1 = (bytes[i + 1] & 255) << 8;
            int byte2 = bytes[i + 2] & 255;
            // Three bytes are packed into one 24-bit value. For example, 0x4D 0x61 0x6E gives
            // 0x4D616E, whose 6-bit groups are the indexes 19, 22, 5 and 46.
            int totalValue = byte0 | byte1 | byte2;
            i += 3;
            char c0 = this.alphabet.symbols[(totalValue >>> 18) & 63];
            char c1 = this.alphabet.symbols[(totalValue >>> 12) & 63];
            char c2 = this.alphabet.symbols[(totalValue >>> 6) & 63];
            char c3 = this.alphabet.symbols[totalValue & 63];
            out.append(c0);
            out.append(c1);
            out.append(c2);
            out.append(c3);
            remaining -= 3;
        }
        // A remainder of one or two bytes is handed to encodeTail, which produces the short final
        // group.
        if (i < subLen) {
            encodeTail(out, bytes, i, subLen - i);
        }
    }

    @Override
    public final int decode(byte[] outBuf, CharSequence encoded) throws DecodingException {
        // Padding is removed before the length check, so validLengths is indexed by the unpadded
        // length modulo the block size.
        CharSequence trimmed = trimPadding(encoded);
        int length = trimmed.length();
        Base64Alphabet alphabet = this.alphabet;
        boolean[] validPaddingCases = alphabet.validLengths;
        int mod = length % alphabet.blockSize;
        // This check must reject a lone trailing symbol, because every pass of the loop below
        // reads at least two symbols.
        if (!validPaddingCases[mod]) {
            throw new DecodingException("Invalid input length " + trimmed.length());
        }
        int pos = 0;
        int bytesWritten = 0;
        int totalChars = trimmed.length();

        // Each pass consumes up to four symbols and writes one byte per symbol after the first.
        // For a trimmed length of 6, the first pass writes 3 bytes and the second writes 1, so the
        // method returns 4.
        while (pos < totalChars) {
            char c0 = trimmed.charAt(pos);
            int v0 = this.alphabet.indexOf(c0) << 18;

            int nextPos = pos + 2;
            char c1 = trimmed.charAt(pos + 1);
            int v1 = this.alphabet.indexOf(c1) << 12;

            int chunkBits = v0 | v1;
            int outPos0 = bytesWritten + 1;
            // The first byte takes all 6 bits of the first symbol plus the top 2 bits of the
            // second.
            outBuf[bytesWritten] = (byte) (chunkBits >>> 16);

            int nextNextPos = pos + 3;

            // With only two symbols left, the group ends after one byte and pos moves past the end
            // of the input.
            if (nextPos < totalChars) {
                char c2 = trimmed.charAt(nextPos);
                int v2 = this.alphabet.indexOf(c2) << 6;
                chunkBits |= v2;

                int outPos1 = outPos0 + 1;
                outBuf[outPos0] = (byte) ((chunkBits >>> 8) & 255);

                if (nextNextPos < totalChars) {
                    char c3 = trimmed.charAt(nextNextPos);
                    int v3 = this.alphabet.indexOf(c3);
                    chunkBits |= v3;

                    bytesWritten = outPos1 + 1;
                    outBuf[outPos1] = (byte) (chunkBits & 255);
                    pos += 4;
                } else {
                    bytesWritten = outPos1;
                    pos = nextNextPos;
                }
            } else {
                bytesWritten = outPos0;
                pos = nextPos;
            }
        }
        // This is the number of bytes written to outBuf, which must be large enough to hold the
        // decoded output.
        return bytesWritten;
    }

    @Override
    public final BaseCodec newInstance(Base64Alphabet alphabet, Character paddingChar) {
        return new Base64Codec(alphabet, paddingChar);
    }
}
