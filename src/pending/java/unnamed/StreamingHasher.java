/*
 * Incrementally hashes bytes into two 64-bit lanes, hash1 and hash2. update stages input in a
 * small little-endian buffer, drainBlocks consumes every whole 16-byte block from it, and mixBlock
 * folds one block into both lanes and adds 16 to totalLength. Between calls the buffer keeps fewer
 * than 16 pending bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHasher {
    public final Object buffer;
    public long hash1;
    public long hash2;
    public int totalLength;

    public StreamingHasher() {
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.hash1 = 0L;
        this.hash2 = 0L;
        this.totalLength = 0;
    }

    public StreamingHasher(int totalLength, HashState state, long hash1, long hash2) {
        this.totalLength = totalLength;
        this.buffer = state;
        this.hash1 = hash1;
        this.hash2 = hash2;
    }

    public void drainBlocks() {
        ByteBuffer byteBuffer = (ByteBuffer) this.buffer;
        // flip exposes the pending bytes for reading, and compact moves any leftover tail shorter
        // than 16 bytes to the front for the next update.
        byteBuffer.flip();
        while (byteBuffer.remaining() >= 16) {
            mixBlock(byteBuffer);
        }
        byteBuffer.compact();
    }

    public void mixBlock(ByteBuffer byteBuffer) {
        long first = byteBuffer.getLong();
        long second = byteBuffer.getLong();
        long mixed1 = (Long.rotateLeft(first * (-8663945395140668459L), 31) * 5545529020109919103L) ^ this.hash1;
        long rotated = Long.rotateLeft(mixed1, 27);
        long previousHash2 = this.hash2;
        // hash1 uses the previous hash2, saved above, while hash2 then uses the new hash1, so the
        // order of these two updates matters.
        this.hash1 = ((rotated + previousHash2) * 5) + 1390208809;
        long mixed2 = (Long.rotateLeft(second * 5545529020109919103L, 33) * (-8663945395140668459L)) ^ previousHash2;
        this.hash2 = ((Long.rotateLeft(mixed2, 31) + this.hash1) * 5) + 944331445;
        this.totalLength += 16;
    }

    public StreamingHasher update(byte[] bArr) {
        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArr, 0, bArr.length).order(ByteOrder.LITTLE_ENDIAN);
        if (byteBufferOrder.remaining() <= ((ByteBuffer) this.buffer).remaining()) {
            ((ByteBuffer) this.buffer).put(byteBufferOrder);
            if (((ByteBuffer) this.buffer).remaining() < 8) {
                drainBlocks();
            }
            return this;
        }
        // Tops the buffer up to exactly 16 bytes. For example, with 10 pending bytes and a 20-byte
        // input, 6 bytes fill the buffer, one block is mixed, and the remaining 14 bytes are left
        // pending.
        int iPosition = 16 - ((ByteBuffer) this.buffer).position();
        for (int i = 0; i < iPosition; i++) {
            ((ByteBuffer) this.buffer).put(byteBufferOrder.get());
        }
        drainBlocks();
        while (byteBufferOrder.remaining() >= 16) {
            mixBlock(byteBufferOrder);
        }
        ((ByteBuffer) this.buffer).put(byteBufferOrder);
        return this;
    }
}
