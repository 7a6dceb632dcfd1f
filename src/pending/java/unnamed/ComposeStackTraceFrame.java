/*
 * Value object for one frame of a composition stack trace, identified by a group key and an
 * optional group offset. Equality, hashing and toString all work from those two fields. Two frames
 * built with the same key and offset therefore compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame
{
    public final int groupKey;
    /**
     * Nullable; a null offset equals only another null offset and adds 0 to the hash.
     */
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, BaseTimedRecord sourceInfo, Integer groupOffset)
    {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame))
        {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != composeStackTraceFrame.groupKey)
        {
            return false;
        }
        if (!Intrinsics.areEqual(null, null))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // For groupKey 2 and groupOffset 5: (2 * 31 + 0) * 31 = 1922, plus 5 gives 1927.
        int hashCodeCompute = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer num = this.groupOffset;
        return hashCodeCompute + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
