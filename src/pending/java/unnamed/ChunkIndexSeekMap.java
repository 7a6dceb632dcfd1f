/*
 * Seek map built from two parallel arrays: chunk start times and their byte offsets. It always
 * reports itself as seekable. A requested time is resolved by a floor binary search over the
 * times. The result is either the single matching chunk or the pair of chunks on either side of
 * the requested time.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekMap
{
    /**
     * Must be in ascending order for the binary search, with one time for each entry in offsets.
     */
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;
    public final long totalBytes;

    public ChunkIndexSeekMap( long[] timesUs, long[] offsets, long durationUs, long totalBytes )
    {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.durationUs = durationUs;
        this.totalBytes = totalBytes;
    }

    @Override
    public final long getDurationUs()
    {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable()
    {
        return true;
    }


    @Override
    public final long getOffset( long timeUs )
    {
        int index = Floats.binarySearchFloor( this.offsets, timeUs, true );
        return this.timesUs[ index ];
    }

    @Override
    public final SeekPoints getSeekPoints( long timeUs )
    {
        long[] times = this.timesUs;
        // Finds the floor entry for timeUs among the chunk start times.
        int index = Floats.binarySearchFloor( times, timeUs, true );
        SeekPoint earlierSeekPoint = new SeekPoint( times[ index ], this.offsets[ index ] );
        // A single point is returned on an exact hit, or when the floor is the last chunk and so
        // has no successor. For example, with times {0, 1000000, 2000000} and timeUs 1500000,
        // index 1 is below the target and not last. The result is then the pair at 1000000 and
        // 2000000, with their offsets.
        if( times[ index ] >= timeUs || index == times.length - 1 )
        {
            return new SeekPoints( earlierSeekPoint, earlierSeekPoint );
        }
        else
        {
            SeekPoint laterSeekPoint = new SeekPoint( times[ index + 1 ], this.offsets[ index + 1 ] );
            return new SeekPoints( earlierSeekPoint, laterSeekPoint );
        }
    }

    @Override
    public final long getStartUs()
    {
        // Despite the name, this gives the byte position where the indexed data ends.
        return this.totalBytes;
    }
}
