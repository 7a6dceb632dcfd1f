/*
 * Maps time to positions within an audio data region by linear interpolation over the sample
 * count, reading the header and region bounds from the owning reader on every call.
 */
package unnamed;

public final class SeekMapAdapter implements SeekMapping {
    public final AudioDataReader owner;

    public SeekMapAdapter(AudioDataReader owner) {
        this.owner = owner;
    }

    @Override
    public final long getDurationUs() {
        AudioDataReader reader = this.owner;
        StreamHeader header = reader.header;
        // Microseconds are samples × 1,000,000 / sample rate; for example, 88,200 samples at
        // 44,100 Hz give 2,000,000.
        return (reader.sampleCount * 1000000L) / header.sampleRate;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        AudioDataReader reader = this.owner;
        StreamHeader header = reader.header;
        long targetSample = (header.sampleRate * timeUs) / 1000000L;
        long start = reader.dataStart;
        long end = reader.dataEnd;
        // Scales the target sample into the region, steps back 30,000, then clamps to [start, end
        // − 1]. For example, start 0, end 1,000,000, 100 samples and target 50 give 500,000 −
        // 30,000 = 470,000.
        long position = Floats.constrainValue(((end - start) * targetSample) / reader.sampleCount + start - 30000L, start, end - 1L);
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        return new SeekPoints(seekPoint, seekPoint);
    }
}
