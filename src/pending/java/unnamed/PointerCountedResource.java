/*
 * List segment whose single volatile int packs two counters: the upper 16 bits count pointers, and
 * the lower 16 bits are raised by addPointer. Updates go through an AtomicIntegerFieldUpdater or
 * an Unsafe compare-and-swap on that same field, both resolved once in the static block. The
 * segment is reclaimable when the whole int equals getMaxPointers(), meaning no pointers are held
 * and the lower count is at that maximum, and a next segment exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerCountedResource extends Segment implements ReclaimableHandle {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;

    public static final long cleanedAndPointersOffset;

    private volatile int cleanedAndPointers$volatile;
    public final long index;

    public PointerCountedResource(final long index, final PointerCountedResource previous, final int maxPointers) {
        super(previous);
        this.index = index;
        // the pointer count lives in the upper 16 bits
        this.cleanedAndPointers$volatile = maxPointers << 16;
    }

    public abstract int getMaxPointers();

    @Override
    public final boolean isReclaimable() {
        return UnsafeProvider.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == this.getMaxPointers() && this.getNext() != null;
    }

    public abstract void onCleanup(final int n, final Cancellable cancellable);

    /**
     * Subtracting 65536 drops the pointer count by one; with getMaxPointers() = 3, going from
     * 65539 to 3 reports the segment reclaimable.
     */
    public final boolean tryRelease() {
        return PointerCountedResource.cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getMaxPointers() && this.getNext() != null;
    }

    public final void addPointer() {
        // Raises the lower count by one; reaching getMaxPointers() while no pointers are held
        // removes the segment.
        if (PointerCountedResource.cleanedAndPointersUpdater.incrementAndGet(this) == this.getMaxPointers()) {
            this.remove();
        }
    }

    public final boolean tryAddPointer() {
        Unsafe unsafe;
        long offset;
        int n;
        do {
            unsafe = UnsafeProvider.unsafe;
            offset = PointerCountedResource.cleanedAndPointersOffset;
            n = unsafe.getIntVolatile((Object)this, offset);
            // A segment that is already reclaimable cannot gain a pointer; otherwise the CAS
            // retries until it adds one pointer to a value that was read as not reclaimable.
            if (n == this.getMaxPointers() && this.getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt((Object)this, offset, n, n + 65536));
        return true;
    }

    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedResource.class, "cleanedAndPointers$volatile");
        try {
            cleanedAndPointersOffset = UnsafeProvider.unsafe.objectFieldOffset(PointerCountedResource.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch (Throwable t) {
            // Reflection failures are rethrown unchecked from the class initializer.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
