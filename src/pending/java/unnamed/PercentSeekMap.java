/*
 * Converts between byte positions and playback times for a stream whose seek table holds one entry
 * per percent of duration, each entry giving a byte offset scaled to 0..256 of the data size.
 * getPosition maps a byte position to a time by finding the surrounding table entries and
 * interpolating linearly between their times. getSeekPoints does the reverse, interpolating
 * between table entries and then scaling to bytes. Without a table, both fall back to the start of
 * the data after the header.
 */
package unnamed;

/** Seek map that maps between time and byte position using a table of 100 offsets, each scaled to 256. */
public final class PercentSeekMap implements SeekMap {

  public final long durationUs;
  public final long dataSize;
  public final int headerSize;
  /**
   * Absolute end of the data, or -1 when dataSize is -1, meaning the size is unknown.
   */
  public final long lastPosition;
  public final long dataStart;
  public final long[] seekTable;

  public PercentSeekMap(
      long dataStart, int headerSize, long durationUs, long dataSize, long[] seekTable) {
    this.dataStart = dataStart;
    this.headerSize = headerSize;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSize = dataSize;
    this.lastPosition = dataSize != -1L ? dataStart + dataSize : -1L;
  }

  @Override
  public long getLastPosition()
  {
    return lastPosition;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getPosition(long position) {
    position = position - dataStart;
    // Positions at or inside the header map to time zero, as does everything when there is no
    // table.
    if (!isSeekable() || position <= headerSize) {
      return 0;
    }
    long[] seekTable = this.seekTable;
    Assertions.checkNotNull(seekTable);
    // Scales the relative position to the table's 0..256 range, e.g. 500 of 1000 bytes gives
    // 128.0.
    double fractionalPercentage = (position * 256.0) / dataSize;
    int prevPercentage = MathUtil.binarySearchFloor(seekTable, (long) fractionalPercentage, true);
    // Each table index covers one percent of the duration, so index 25 of a 10 s stream starts at
    // 2,500,000 us.
    long prevPercentageTimeUs = durationUs * prevPercentage / 100;

    long prevPercentageOffset = seekTable[prevPercentage];
    int nextPercentage = prevPercentage + 1;
    long nextPercentageTimeUs = durationUs * nextPercentage / 100;
    // The last entry has no successor, so the end of the data (256) bounds the final segment.
    long nextPercentageOffset = (prevPercentage == 99) ? 256 : seekTable[nextPercentage];
    // Equal neighbouring offsets would divide by zero, so the fraction is taken as zero and the
    // segment's start time is returned.
    double interpolatedPercentOffset =
        (prevPercentageOffset == nextPercentageOffset)
            ? 0
            : ((fractionalPercentage - prevPercentageOffset)
            / (nextPercentageOffset - prevPercentageOffset));
    long interpolatedTimeUs =
        Math.round(interpolatedPercentOffset * (nextPercentageTimeUs - prevPercentageTimeUs));
    return interpolatedTimeUs + prevPercentageTimeUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      SeekPoint startSeekPoint = new SeekPoint(/* timeUs= */ 0L, dataStart + headerSize);
      return new SeekPoints(startSeekPoint, startSeekPoint);
    }
    // Clamp to a valid time range.
    timeUs = MathUtil.constrainValue(timeUs, 0, durationUs);
    // For 2,550,000 us of 10,000,000 us this gives 25.5, so entries 25 and 26 are blended half and
    // half.
    double percentage = (timeUs * 100.0) / durationUs;
    double offsetPercentage;
    if (percentage <= 0.0) {
      offsetPercentage = 0.0;
    } else if (percentage >= 100.0) {
      offsetPercentage = 256.0;
    } else {
      // Linearly interpolate offsetPercentage from the entries around percentage.
      int previousIndex = (int) (percentage);
      long[] seekTable = this.seekTable;
      Assertions.checkNotNull(seekTable);
      double previousOffsetPercentage = seekTable [previousIndex];
      double nextOffsetPercentage =
          (previousIndex == 99) ? 256.0 : seekTable[previousIndex + 1];
      double interpolateFraction = percentage - previousIndex;
      offsetPercentage =
          previousOffsetPercentage
              + interpolateFraction * (nextOffsetPercentage - previousOffsetPercentage);
    }
    // Calculate actual offset in bytes, constraining to the valid range.
    long position = Math.round((offsetPercentage / 256) * dataSize);
    // Keeps the point past the header and no further than the last data byte.
    position = MathUtil.constrainValue(position, headerSize, dataSize - 1);
    SeekPoint point = new SeekPoint(timeUs, dataStart + position);
    return new SeekPoints(point, point);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

}
