/*
 * Walks two tables in step. For each index it reads an offset from sizeTable, and it tracks
 * currentChunk from run entries in chunkTable. Both tables start reading after their first 12
 * bytes with an entry count, and the first chunkTable run must begin at 1. Call moveNext before
 * reading offset or currentChunk.
 */
package unnamed;

public final class SampleIterator {
    public final ByteWriter chunkTable;
    public final ByteWriter sizeTable;
    public final boolean is64Bit;
    public final int sampleCount;
    public int sampleIndex;
    public int chunksRemaining;
    public long offset;
    public int currentChunk;
    public int nextChunkStart;

    public SampleIterator(
        ByteWriter chunkTable,
        ByteWriter sizeTable,
        boolean is64Bit) {
        this.chunkTable = chunkTable;
        this.sizeTable = sizeTable;
        this.is64Bit = is64Bit;
        sizeTable.setPosition(12);
        this.sampleCount = sizeTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        this.chunksRemaining = chunkTable.readUnsignedIntToInt();
        BitUtils.checkInput("first_chunk must be 1", chunkTable.readInt() == 1);
        this.sampleIndex = -1;
    }

    public final boolean moveNext() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        this.offset = this.is64Bit ? this.sizeTable.readUnsignedLongToLong() : this.sizeTable.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            this.currentChunk = this.chunkTable.readUnsignedIntToInt();
            this.chunkTable.skipBytes(4);
            int remaining = this.chunksRemaining - 1;
            this.chunksRemaining = remaining;
            // Run starts are 1-based, hence the minus one, and -1 never matches, so the last run
            // persists. For runs (1, 5, x) and (3, 2, x), indexes 0 and 1 give 5 and index 2 gives
            // 2.
            this.nextChunkStart = remaining > 0 ? this.chunkTable.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
