/*
 * Represents a task due at a nanosecond time that lives in a DelayedTaskQueue heap ordered by that
 * time. scheduleInto inserts it while holding locks on the task and then the queue, clamping its
 * time so it is never earlier than the queue's reference time. cancel removes it and marks it
 * disposed. The _heap field holds either the owning queue or the DISPOSED marker; once disposed,
 * the task can be neither scheduled nor reattached.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, CancelHandle {
    private volatile Object _heap;
    public long nanos;
    /**
     * Position in the queue's array; -1 until the task is placed in a queue.
     */
    public int heapIndex;

    public DelayedTask(long now) {
        nanos = now;
        heapIndex = -1;
    }

    @Override
    public final void cancel() {
        // Locks the task and then the queue, the same order scheduleInto uses, so the two cannot
        // deadlock against each other.
        synchronized (this) {
            Object h = _heap;
            PlayCoreLogger timeoutMark = HeapMarkers.DISPOSED;
            // A second cancel returns here without doing anything.
            if (h == timeoutMark) {
                return;
            }
            DelayedTaskQueue heap;
            if (h instanceof DelayedTaskQueue) {
                heap = (DelayedTaskQueue) h;
            } else {
                heap = null;
            }
            if (heap != null) {
                synchronized (heap) {
                    Object hh = _heap;
                    TaskHeap heapImpl;
                    if (hh instanceof TaskHeap) {
                        heapImpl = (TaskHeap) hh;
                    } else {
                        heapImpl = null;
                    }
                    if (heapImpl != null) {
                        // Removal uses the stored index while the queue is locked, so the index
                        // cannot shift underneath it.
                        heap.removeAt(heapIndex);
                    }
                    DelayedTaskQueue timeoutHeap = heap;
                }
            }
            // Marking disposed after removal stops any later scheduleInto from reinserting the
            // task.
            _heap = timeoutMark;
        }
    }

    public final int scheduleInto(long now, DelayedTaskQueue heap, DelayedEventLoop delayedSources) {
        synchronized (this) {
            Object h = _heap;
            PlayCoreLogger timeoutMark = HeapMarkers.DISPOSED;
            if (h == timeoutMark) {
                // Return codes: 2 means the task was already cancelled, 1 that the loop's state
                // flag is set and nothing was queued, 0 that the task was added.
                return 2;
            }
            synchronized (heap) {
                DelayedTask[] tasks = heap.queue;
                DelayedTask first;
                if (tasks != null) {
                    first = tasks[0];
                } else {
                    first = null;
                }
                int stateId = DelayedEventLoop.STATE_ID;
                // A volatile read, so a state change made by another thread is seen here.
                if (UnsafeAccess.UNSAFE.getIntVolatile(delayedSources, DelayedEventLoop.STATE_OFFSET) == 1) {
                    return 1;
                }
                // An empty queue takes the caller's now as its reference time.
                if (first == null) {
                    heap.timeNow = now;
                } else {
                    long fframeTime = first.nanos;
                    long times = fframeTime - now;
                    // The reference is the earlier of now and the head task's time, but never
                    // behind heap.timeNow: with timeNow 100, head at 90 and now 120, now drops to
                    // 90 and is then raised to 100, and timeNow stays 100.
                    if (times < 0) {
                        now = fframeTime;
                    }
                    long fframeTime2 = heap.timeNow;
                    long times2 = now - fframeTime2;
                    if (times2 > 0) {
                        heap.timeNow = now;
                    } else {
                        now = fframeTime2;
                    }
                }
                long times3 = nanos - now;
                // A task due before the reference time is pulled up to it, so nanos 80 with
                // reference 100 becomes 100.
                if (times3 < 0) {
                    nanos = now;
                }
                heap.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask dt = (DelayedTask) other;
        // Returns the sign of the difference rather than the difference itself, because a long
        // difference would not fit in an int.
        long dif = nanos - dt.nanos;
        if (dif > 0L) {
            return 1;
        }
        if (dif < 0L) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(DelayedTaskQueue heap) {
        Object current = _heap;
        PlayCoreLogger timeoutMark = HeapMarkers.DISPOSED;
        // Reattaching a disposed task is rejected through ErrorLog.fail.
        if (current != timeoutMark) {
            _heap = heap;
        } else {
            String message = "Failed requirement.";
            ErrorLog.fail(message);
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanos + "]";
    }
}
