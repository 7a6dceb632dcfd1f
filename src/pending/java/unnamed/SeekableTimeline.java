/*
 * Seek map in two variants. Variant 0 looks up a seek table from stream metadata. Variant 1 is
 * unseekable, with a fixed duration and a fixed seek point pair. payload holds the metadata or the
 * pair, and value holds the data start offset or the duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SeekableTimeline implements SeekableMap {

    public final Object payload;
    public final long value;
    public int variant;

    public SeekableTimeline(StreamMetadata metadata, long dataStart) {
        this.variant = 0;
        this.payload = metadata;
        this.value = dataStart;
    }

    @Override
    public final boolean isSeekable() {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.variant) {
            case 0:
                return ((StreamMetadata) this.payload).getDurationUs();
            default:
                return this.value;
        }
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        switch (this.variant) {
            case 0: {
                StreamMetadata metadata = (StreamMetadata) this.payload;
                // metadata.seekTable must be set; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(metadata.seekTable);
                AppStateHolder seekTable = metadata.seekTable;
                long[] sampleNumbers = (long[]) seekTable.holder;
                long[] offsets = (long[]) seekTable.state;
                int sampleRate = metadata.sampleRate;
                // Converts the time to a sample number, clamps it to 0..totalSamples-1, then finds
                // the last table entry at or below it. For example, sampleRate 44100 and timeUs
                // 500000 give sample 22050.
                int index = PlaybackUtil.binarySearchFloor(sampleNumbers, PlaybackUtil.constrainValue((sampleRate * timeUs) / 1000000, 0L, metadata.totalSamples - 1), false);
                // An index of -1 is treated as sample 0 at offset 0, the start of the data.
                long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                long offset = index == -1 ? 0L : offsets[index];
                // Multiplying by 1000000 before dividing by the rate keeps microsecond precision
                // in integer arithmetic.
                long pointTimeUs = (sampleNumber * 1000000) / sampleRate;
                long dataStart = this.value;
                SeekPosition seekPoint = new SeekPosition(pointTimeUs, dataStart + offset);
                // An exact hit or the last table entry returns the same point twice; otherwise the
                // next entry bounds the time from above.
                if (pointTimeUs != timeUs) {
                    if (index != sampleNumbers.length - 1) {
                        int next = index + 1;
                        return new SeekPointPair(seekPoint, new SeekPosition((sampleNumbers[next] * 1000000) / sampleRate, dataStart + offsets[next]));
                    }
                }
                return new SeekPointPair(seekPoint, seekPoint);
            }
            default:
                return (SeekPointPair) this.payload;
        }
    }

    public SeekableTimeline(long durationUs) {
        this.variant = 1;
        SeekPosition seekPoint = SeekPosition.START;
        this.value = durationUs;
        this.payload = new SeekPointPair(seekPoint, seekPoint);
    }

    public SeekableTimeline(long durationUs, long startPosition) {
        this.variant = 1;
        this.value = durationUs;
        // A zero start reuses the shared START point; any other start gets a point at time 0 with
        // that byte position.
        SeekPosition seekPoint = startPosition == 0 ? SeekPosition.START : new SeekPosition(0L, startPosition);
        this.payload = new SeekPointPair(seekPoint, seekPoint);
    }
}
