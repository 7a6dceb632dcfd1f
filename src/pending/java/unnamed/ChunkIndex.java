/*
 * Seek map over consecutive chunks held in parallel arrays of byte sizes, byte offsets, durations
 * and start times in microseconds. The constructor derives the total duration that h returns. g
 * turns a target time into one or two (time, offset) points, and c returns true.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements tg5 {
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  public final int length;
  public final long totalDurationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    // The count comes from sizes alone, yet the other arrays are indexed with it, so each must be
    // at least this long.
    this.length = sizes.length;
    if (this.length > 0) {
      // The total is the end of the last chunk: a start of 9,000,000 us plus a duration of
      // 1,000,000 us gives 10,000,000. No chunks gives 0.
      this.totalDurationUs = durationsUs[this.length - 1] + timesUs[this.length - 1];
    } else {
      this.totalDurationUs = 0L;
    }
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final sg5 g(long j) {
    int chunkIndex = gp6.d(this.timesUs, j, true);
    vg5 firstPoint = new vg5(this.timesUs[chunkIndex], this.offsets[chunkIndex]);
    // One point is returned when the found chunk starts at or after the target, or when no next
    // chunk exists. Otherwise the next chunk supplies the second point.
    if (this.timesUs[chunkIndex] >= j || chunkIndex == this.length - 1) {
      return new sg5(firstPoint, firstPoint);
    }
    vg5 secondPoint = new vg5(this.timesUs[chunkIndex + 1], this.offsets[chunkIndex + 1]);
    return new sg5(firstPoint, secondPoint);
  }

  @Override
  public final long h() {
    return this.totalDurationUs;
  }

  @Override
  public final String toString() {
    int hash = 71;
    hash = Strings.hashOf(hash, Arrays.toString(this.sizes));
    hash = Strings.hashOf(hash, Arrays.toString(this.offsets));
    hash = Strings.hashOf(hash, Arrays.toString(this.timesUs));
    hash = Strings.hashOf(hash, Arrays.toString(this.durationsUs));
    StringBuilder sb = new StringBuilder(hash);
    sb.append("ChunkIndex(");
    sb.append("length=");
    sb.append(this.length);
    sb.append(", sizes=");
    sb.append(Arrays.toString(this.sizes));
    DataActivityMapper.appendFields(sb, ", offsets=", Arrays.toString(this.offsets), ", timeUs=", Arrays.toString(this.timesUs));
    return HashUtils.appendRest(sb, ", durationsUs=", Arrays.toString(this.durationsUs), ")");
  }
}
