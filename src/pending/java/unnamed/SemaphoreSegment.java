/*
 * A segment holding SEGMENT_SIZE atomic slots, a count that getMaxPointers also reports as its
 * pointer limit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends PointerCountedResource {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxPointers() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCleanup(int index, Cancellable error) {
        // Cleanup writes EMPTY_SLOT at index and then calls addPointer; the error argument is not
        // used.
        this.slots.set(index, SegmentConstants.EMPTY_SLOT);
        addPointer();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
