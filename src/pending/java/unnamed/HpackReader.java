/*
 * Decodes HPACK header-block pieces from one buffered source: prefix-coded integers, literal or
 * Huffman-coded strings, and header names by index. Indexes below the static table's length
 * resolve there, and higher ones address a dynamic table that insertEntry fills and evictEntries
 * trims to keep summed entry sizes within maxTableSize. The dynamic array fills from its end
 * toward 0, so the newest entry sits just above headIndex.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    /**
     * Count of live dynamic entries, which occupy slots headIndex+1 through the array's last slot.
     */
    public int entryCount;
    /**
     * Running sum of hpackSize over the live dynamic entries, compared against maxTableSize on
     * each insert.
     */
    public int tableSize;
    public int maxTableSize = 4096;
    /**
     * Gets every inserted entry in arrival order, including oversized ones the dynamic table
     * refuses.
     */
    public final ArrayList headerTable = new ArrayList<>();
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    /**
     * Next free slot; each insertion writes here and then moves it down by one.
     */
    public int headIndex = this.dynamicTable.length - 1;
    public final BufferedSource source;

    /**
     * Frees at least i bytes by dropping entries from the oldest end and returns how many were
     * dropped, 0 when i is not positive. Example: i = 50 with oldest sizes 40 then 32 drops both,
     * because 50 - 40 = 10 is still positive.
     */
    public final int evictEntries(int i) {
        int start;
        int evicted = 0;
        if (i > 0) {
            int index = this.dynamicTable.length;
            while (true) {
                index--;
                start = this.headIndex + 1;
                if (index < this.headIndex || i <= 0) {
                    break;
                }
                HeaderEntry entry = this.dynamicTable[index];
                entry.getClass();
                int size = entry.hpackSize;
                i -= size;
                this.tableSize -= size;
                this.entryCount--;
                evicted++;
            }
            HeaderEntry[] table = this.dynamicTable;
            // Shifts the surviving entries up by the number evicted so they stay packed against
            // the array's end.
            System.arraycopy(table, start, table, start + evicted, this.entryCount);
            this.headIndex += evicted;
        }
        return evicted;
    }

    public final ByteString getHeader(int i) throws IOException {
        HeaderEntry[] table;
        // Example: i equal to the static table length maps to headIndex+1, the newest dynamic
        // entry; the error message reports i+1 as a 1-based index.
        if (i < 0 || i > HpackTables.STATIC_TABLE.length - 1) {
            int index = this.headIndex + 1 + (i - HpackTables.STATIC_TABLE.length);
            if (index < 0 || index >= (table = this.dynamicTable).length) {
                throw new IOException("Header index too large " + (i + 1));
            }
            HeaderEntry entry = table[index];
            entry.getClass();
            return entry.name;
        }
        return HpackTables.STATIC_TABLE[i].name;
    }

    public final void insertEntry(HeaderEntry entry) {
        int max = this.maxTableSize;
        int size = entry.hpackSize;
        this.headerTable.add(entry);
        // An entry larger than the whole table empties it instead of being stored.
        if (size > max) {
            ArrayUtils.fill(0, this.dynamicTable.length, null, this.dynamicTable);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Example: max 4096, tableSize 4000 and size 200 ask to free 104 bytes; a non-positive
        // request evicts nothing.
        evictEntries((this.tableSize + size) - max);
        int newCount = this.entryCount + 1;
        HeaderEntry[] table = this.dynamicTable;
        if (newCount > table.length) {
            HeaderEntry[] grown = new HeaderEntry[table.length * 2];
            // Copies the full old array into the upper half so positions counted from the end are
            // kept; the next free slot becomes the old length minus one.
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int index = this.headIndex;
        this.headIndex = index - 1;
        this.dynamicTable[index] = entry;
        this.entryCount++;
        this.tableSize += size;
    }

    public final ByteString readByteString() {
        int bits;
        int bitCount = 0;
        byte first = this.source.readByte();
        // The high bit of the first byte flags Huffman coding, and its low 7 bits start the
        // length.
        boolean huffman = (first & 128) == 128;
        long length = readInt(first & 255, 127);
        if (!huffman) {
            return this.source.readByteString(length);
        }
        OutputBuffer buffer = new OutputBuffer();
        HuffmanNode root = Huffman.root;
        HuffmanNode node = root;
        int accumulator = 0;
        long read = 0;
        while (read < length) {
            read++;
            BufferedSource source = this.source;
            byte[] emptyBytes = ByteUtils.EMPTY_BYTES;
            accumulator = (accumulator << 8) | (source.readByte() & 255);
            bitCount += 8;
            // Each step indexes a 256-way tree with the next 8 buffered bits; a leaf emits its
            // symbol and consumes only terminalBits, while an inner node consumes all 8. bitCount
            // stays below 16, so high accumulator bits lost to shifting are never read.
            while (bitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                children.getClass();
                node = children[(accumulator >>> (bitCount - 8)) & 255];
                node.getClass();
                if (node.children == null) {
                    buffer.writeByte(node.symbol);
                    bitCount -= node.terminalBits;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Decode the remaining bits left in the accumulator.
        while (bitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) node.children;
            children.getClass();
            // Left-aligns the leftover bits into one byte; a non-leaf or a code longer than what
            // remains is treated as padding and ends decoding.
            HuffmanNode child = children[(accumulator << (8 - bitCount)) & 255];
            child.getClass();
            if (child.children != null || (bits = child.terminalBits) > bitCount) {
                break;
            }
            buffer.writeByte(child.symbol);
            bitCount -= bits;
            node = root;
        }
        return buffer.readByteString(buffer.size);
    }

    /**
     * Reads a prefix-coded integer: prefixMask selects the prefix bits, and a full prefix means
     * 7-bit continuation groups follow, least significant first. Example: mask 31 with prefix 31,
     * then bytes 154 and 10, gives 31 + 26 = 57 and then 57 + (10 << 7) = 1337.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte b = this.source.readByte();
            byte[] emptyBytes = ByteUtils.EMPTY_BYTES;
            int unsigned = b & 255;
            if ((b & 128) == 0) {
                return prefixMask + (unsigned << shift);
            }
            // From here prefixMask holds the running total rather than the mask.
            prefixMask += (b & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }

    public HpackReader(RawSource rawSource) {
        this.source = new BufferedSource(rawSource);
    }
}
