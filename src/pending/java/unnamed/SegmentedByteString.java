/*
 * Byte sequence whose content is split across several arrays. Size, single bytes, comparisons,
 * hashing and buffer writes are read segment by segment without joining them. Each access maps a
 * logical position to a segment through segmentIndex, then to an array index through the
 * directory. utf8, lowercase conversion and toString first flatten everything with copyBytes into
 * a new ByteSequence.
 */
package unnamed;

/**
 * Byte string backed by several arrays. The directory holds the cumulative end of each
 * segment, followed by the start offset of each segment inside its array.
 */
public final class SegmentedByteString extends ByteSequence {
    public final transient byte[][] segments;
    public final transient int[] directory;

    @Override
    public String utf8() {
        return new ByteSequence(this.copyBytes()).utf8();
    }

    public SegmentedByteString(final byte[][] segments, final int[] directory) {
        // The base class gets the shared empty array; the overrides below read the segments and
        // directory instead.
        super(ByteSequence.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public byte[] toByteArray() {
        return this.copyBytes();
    }

    @Override
    public int size() {
        // The last cumulative end is the total size. With no segments the index is -1 and the
        // access throws.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public byte getByte(final int pos) {
        // Rejects any pos outside 0 to size - 1 before the segment lookup.
        RangeChecks.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        final int segment = AutoRevokeHelper.segmentIndex(this, pos);
        int segmentStart;
        if (segment == 0) {
            segmentStart = 0;
        }
        else {
            segmentStart = this.directory[segment - 1];
        }
        // Example: segments of 3 and 2 bytes, the second starting at index 5 of its array, give
        // directory [3, 5, 0, 5]. getByte(4) finds segment 1 with start 3 and reads that array at
        // 4 - 3 + 5 = 6.
        return this.segments[segment][pos - segmentStart + this.directory[this.segments.length + segment]];
    }

    @Override
    public boolean rangeEquals(int offset, final byte[] other, int otherOffset, final int byteCount) {
        other.getClass();
        // Out-of-range arguments return false rather than throwing.
        if (offset < 0 || offset > this.size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int end = offset + byteCount, segment = AutoRevokeHelper.segmentIndex(this, offset); offset < end; ++segment) {
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = this.directory[segment - 1];
            }
            // Compares bytes in this segment up to its cumulative end or the range end, whichever
            // comes first. For example, offset 2, end 5 and segment end 3 give 1 byte.
            final int count = Math.min(end, this.directory[segment] - segmentStart + segmentStart) - offset;
            final int segmentOffset = offset - segmentStart + this.directory[this.segments.length + segment];
            final byte[] data = this.segments[segment];
            data.getClass();
            for (int i = 0; i < count; ++i) {
                if (data[i + segmentOffset] != other[i + otherOffset]) {
                    return false;
                }
            }
            otherOffset += count;
            offset += count;
        }
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof ByteSequence) {
                final ByteSequence other = (ByteSequence) o;
                // Any ByteSequence with the same size and bytes is equal, however it stores them.
                return other.size() == this.size() && this.regionMatches(other, this.size());
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean regionMatches(final ByteSequence other, final int byteCount) {
        other.getClass();
        // Asking for more bytes than this sequence holds returns false.
        if (this.size() - byteCount < 0) {
            return false;
        }
        int offset = 0;
        int otherOffset = 0;
        for (int segment = AutoRevokeHelper.segmentIndex(this, 0); offset < byteCount; ++segment) {
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = this.directory[segment - 1];
            }
            final int count = Math.min(byteCount, this.directory[segment] - segmentStart + segmentStart) - offset;
            // Each slice of this sequence is checked by the other sequence's rangeEquals at the
            // running other offset.
            if (!other.rangeEquals(otherOffset, this.segments[segment], offset - segmentStart + this.directory[this.segments.length + segment], count)) {
                return false;
            }
            otherOffset += count;
            offset += count;
        }
        return true;
    }

    @Override
    public ByteSequence toAsciiLowercase() {
        return new ByteSequence(this.copyBytes()).toAsciiLowercase();
    }

    @Override
    public int hashCode() {
        int cached;
        // Zero means not yet computed, so content whose hash is 0 is recomputed on every call.
        if ((cached = this.cachedHashCode) != 0) {
            return cached;
        }
        final int segmentCount = this.segments.length;
        int segment = 0;
        int segmentStart = 0;
        int hash = 1;
        while (segment < segmentCount) {
            final int offset = this.directory[segmentCount + segment];
            final int segmentEnd = this.directory[segment];
            final byte[] data = this.segments[segment];
            for (int limit = offset + (segmentEnd - segmentStart), j = offset; j < limit; ++j) {
                // Same formula as Arrays.hashCode over the flattened bytes: it starts at 1 and
                // multiplies by 31 before adding each byte.
                hash = hash * 31 + data[j];
            }
            ++segment;
            segmentStart = segmentEnd;
        }
        return this.cachedHashCode = hash;
    }

    @Override
    public void writeTo(final SegmentBuffer buffer, final int byteCount) {
        int count;
        for (int segment = AutoRevokeHelper.segmentIndex(this, 0), offset = 0; offset < byteCount; offset += count, ++segment) {
            int segmentStart;
            if (segment == 0) {
                segmentStart = 0;
            }
            else {
                segmentStart = this.directory[segment - 1];
            }
            // Each slice becomes a BufferSegment over this segment's own array, starting from the
            // first segment.
            final int segmentSize = this.directory[segment] - segmentStart;
            final int min = Math.min(byteCount, segmentSize + segmentStart) - offset;
            final int start = offset - segmentStart + this.directory[this.segments.length + segment];
            final BufferSegment newSegment = new BufferSegment(this.segments[segment], start, start + min, true);
            final BufferSegment head = buffer.head;
            // An empty buffer gets the segment as a one-element ring. Otherwise the segment goes
            // through push on head.prev, the ring's last segment.
            if (head == null) {
                (newSegment.prev = newSegment).next = newSegment;
                buffer.head = newSegment;
            }
            else {
                head.prev.push(newSegment);
            }
            count = min;
        }
        // Size grows by byteCount once, after all slices are linked.
        buffer.size += byteCount;
    }

    public final byte[] copyBytes() {
        final byte[] result = new byte[this.size()];
        final int segmentCount = this.segments.length;
        int segment = 0;
        int segmentStart = 0;
        int position = 0;
        while (segment < segmentCount) {
            final int offset = this.directory[segmentCount + segment];
            final int segmentEnd = this.directory[segment];
            final byte[] data = this.segments[segment];
            final int length = segmentEnd - segmentStart;
            final int destination = position;
            // Copies this segment's slice, from its start offset, to position in result, so the
            // slices land back to back.
            ArrayUtils.copyInto(data, destination, result, offset, offset + length);
            position = destination + length;
            ++segment;
            segmentStart = segmentEnd;
        }
        return result;
    }

    @Override
    public String toString() {
        return new ByteSequence(this.copyBytes()).toString();
    }
}
