/*
 * Converts between playback time and byte offset for a stream with a constant bitrate, where time
 * grows linearly with bytes. The constructor fixes the data size and duration once; getSeekPoints
 * turns a target time into a block-aligned byte position inside the data and returns one point, or
 * two when the target lies between blocks.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap, SeekInfo {
    public final int bitrate;
    public final int blockSize;
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;

    @Override
    public final long getStartPosition() {
        return -1L;
    }

    public ConstantBitrateSeekMap(int bitrate, int frameSize, long inputLength, long firstPosition) {
        this.dataStart = firstPosition;
        this.dataEnd = inputLength;
        // A frame size of -1 means none is known, so seek positions are aligned to single bytes.
        this.blockSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        if (inputLength == -1) {
            this.dataSize = -1L;
            // Duration is unknown without the input length
            this.durationUs = -9223372036854775807L;
        } else {
            long size = inputLength - firstPosition;
            this.dataSize = size;
            // Example: 1,000,000 data bytes at 128000 bits per second give 1,000,000 × 8,000,000 /
            // 128000 = 62,500,000 µs.
            this.durationUs = (Math.max(0L, size) * 8000000) / bitrate;
        }
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long timeUsToBytes(long position) {
        return (Math.max(0L, position - this.dataStart) * 8000000) / this.bitrate;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long size = this.dataSize;
        long start = this.dataStart;
        if (size == -1) {
            // Without a known size the only seek point is time 0 at the data start.
            SeekPoint seekPoint = new SeekPoint(0L, start);
            return new SeekPoints(seekPoint, seekPoint);
        }
        int rate = this.bitrate;
        long block = this.blockSize;
        // Round down to a whole block and keep the position inside the data
        long position = Floats.constrainValue(((rate * timeUs) / 8000000) / block * block, 0L, size - block) + start;
        long pointTimeUs = (Math.max(0L, position - start) * 8000000) / rate;
        SeekPoint seekPoint2 = new SeekPoint(pointTimeUs, position);
        // The second point lies one block later and is offered only when it starts before dataEnd.
        if (pointTimeUs < timeUs) {
            long next = position + block;
            if (next < this.dataEnd) {
                return new SeekPoints(seekPoint2, new SeekPoint((Math.max(0L, next - start) * 8000000) / rate, next));
            }
        }
        return new SeekPoints(seekPoint2, seekPoint2);
    }
}
