/*
 * Converts between byte positions and playback times for audio whose data runs from offset dataEnd
 * to offset dataStart. A position maps to (position - dataEnd) * 8 * 1,000,000 / bytesPerSecond
 * microseconds. getSeekPoints inverts that mapping and snaps to whole blockAlign units. A
 * dataStart of -1 turns seeking off and pins every seek to dataEnd.
 */
package unnamed;

// unnamed/WavSeekMap
public final class WavSeekMap implements SeekMap, Seekable {
    public final int bytesPerSecond;
    public final long dataEnd;
    public final long dataStart;
    public final long durationUs;
    public final int blockAlign;
    public final long dataLength;

    public long getStartTimeUs() {
        return -1;
    }

    public boolean isSeekable() {
        return this.dataLength != -1;
    }

    public long getTimeUsForPosition(long position) {
        // Positions before dataEnd give time 0 because of Math.max.
        return ((Math.max(0, position - this.dataEnd) * ((long) 8)) * ((long) 1000000)) / ((long) this.bytesPerSecond);
    }

    public WavSeekMap(int bytesPerSecond, int blockAlign, long dataStart, long dataEnd) {
        // A blockAlign of -1 becomes 1, so seek positions are not rounded.
        if (blockAlign == -1) {
            blockAlign = 1;
        }
        this.bytesPerSecond = bytesPerSecond;
        this.blockAlign = blockAlign;
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        if (dataStart == -1) {
            this.durationUs = -9223372036854775807L;
            this.dataLength = -1;
            return;
        }
        this.dataLength = dataStart - dataEnd;
        // Example: dataEnd 44, dataStart 160044 and bytesPerSecond 128000 give dataLength 160000
        // and a duration of 10,000,000 us.
        this.durationUs = ((Math.max(0, this.dataLength) * ((long) 8)) * ((long) 1000000)) / ((long) bytesPerSecond);
    }

    public SeekPoints getSeekPoints(long timeUs) {
        if (this.dataLength == -1) {
            SeekPoint start = new SeekPoint(0, this.dataEnd);
            return new SeekPoints(start, start);
        } else {
            // With those values and blockAlign 4, timeUs 1,000,300 gives a target of 16004, which
            // is already aligned. That yields position 16048 at 1,000,250 us. Because this is
            // earlier than requested, it is paired with the next block at 16052 and 1,000,500 us.
            long targetPosition = (this.bytesPerSecond * timeUs) / (((long) 8) * ((long) 1000000));
            long constrainedPosition = ConstrainValue.constrain((targetPosition / ((long) this.blockAlign)) * ((long) this.blockAlign), 0, this.dataLength - ((long) this.blockAlign)) + this.dataEnd;
            long actualTimeUs = ((Math.max(0, constrainedPosition - this.dataEnd) * ((long) 8)) * ((long) 1000000)) / ((long) this.bytesPerSecond);
            SeekPoint first = new SeekPoint(actualTimeUs, constrainedPosition);
            // A single point is returned when the aligned time already reaches the request, or
            // when the next block would reach dataStart.
            if (actualTimeUs >= timeUs || constrainedPosition + ((long) this.blockAlign) >= this.dataStart) {
                return new SeekPoints(first, first);
            }
            long nextPosition = constrainedPosition + ((long) this.blockAlign);
            long nextTimeUs = ((Math.max(0, nextPosition - this.dataEnd) * ((long) 8)) * ((long) 1000000)) / ((long) this.bytesPerSecond);
            return new SeekPoints(first, new SeekPoint(nextTimeUs, nextPosition));
        }
    }

    public long getDurationUs() {
        return this.durationUs;
    }
}
