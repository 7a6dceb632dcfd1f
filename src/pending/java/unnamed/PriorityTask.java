/*
 * Orders buffers so that those without flag 4 come first, then by ascending timeUs, with
 * sequenceNumber breaking ties.
 */
package unnamed;

public final class PriorityTask extends TimestampedBuffer implements Comparable {
    /**
     * Breaks ties between tasks with the same flag state and timestamp; equal values compare as 0.
     */
    public long sequenceNumber;

    public PriorityTask(final int n) {
        super(n);
    }

    @Override
    public final int compareTo(final Object o) {
        final PriorityTask priorityTask = (PriorityTask)o;
        // For example, timeUs 100 against 250 gives n = -150 and a result of -1, so the earlier
        // task sorts first.
        if (this.hasFlag(4) == priorityTask.hasFlag(4)) {
            long n = this.timeUs - priorityTask.timeUs;
            if (n == 0L) {
                n = this.sequenceNumber - priorityTask.sequenceNumber;
                if (n == 0L) {
                    return 0;
                }
            }
            if (n <= 0L) {
                return -1;
            }
        }
        else if (!this.hasFlag(4)) {
            return -1;
        }
        return 1;
    }
}
