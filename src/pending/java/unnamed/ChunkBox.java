package unnamed;

public final class ChunkBox extends BaseBox {
    // Reads a big-endian 32-bit integer starting at the given offset
    public static int readInt(int i, byte[] bArr) {
        // Masking each byte with 255 stops sign extension. Bytes 00 00 01 02 give 258. It needs i
        // + 3 < bArr.length.
        return (bArr[i + 3] & 255) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }

    public ChunkBox(LongMapper longMapper, BoxType boxType, long j, long j2, long j3, long j4, long j5, int i) {
        super(longMapper, boxType, j, j2, j3, j4, j5, i);
    }
}
