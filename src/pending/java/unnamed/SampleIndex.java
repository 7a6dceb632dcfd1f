/*
 * Indexes samples in parallel arrays of times, sizes, offsets and flags that must share one
 * length. nextFlaggedIndex finds the first entry, from a start index derived from a position,
 * whose flags have bit 0 set.
 */
package unnamed;

public final class SampleIndex {
   public final long[] timeUs;
   public final xd6 format;
   public final int[] sizes;
   public final int maximumSize;
   public final int length;
   public final long[] offsets;
   public final long durationUs;
   public final int[] flags;

   public SampleIndex(xd6 format, long[] timeUs, int[] sizes, int maximumSize, long[] offsets, int[] flags, long durationUs) {
      boolean flagsMatch = false;
      cn0.q(sizes.length == offsets.length);
      cn0.q(timeUs.length == offsets.length);
      if (flags.length == offsets.length) {
         flagsMatch = true;
      }

      cn0.q(flagsMatch);
      this.format = format;
      this.timeUs = timeUs;
      this.sizes = sizes;
      this.maximumSize = maximumSize;
      this.offsets = offsets;
      this.flags = flags;
      this.durationUs = durationUs;
      this.length = timeUs.length;
      int count = flags.length;
      if (count > 0) {
         int[] flagArray = this.flags;
         count = count - 1;
         // The caller's flags array is changed in place: its last entry gets bit 29 (536870912)
         // ORed in, and an empty array is left alone.
         flagArray[count] |= 536870912;
      }

   }

   public final int nextFlaggedIndex(long position) {
      long[] values = this.offsets;

      for(int index = gp6.b(values, position, true); index < this.offsets.length; ++index) {
         if ((this.flags[index] & 1) != 0) {
            return index;
         }
      }

      // Reached when no entry from the start index onward has bit 0 set.
      return -1;
   }
}
