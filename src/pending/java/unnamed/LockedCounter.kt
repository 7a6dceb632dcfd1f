package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(s: String) : CounterSource {
    private val events: EventSource
    private val mutex = Mutex()
    /**
     * Increments rely on the AtomicInteger, not on the mutex, so they never wait for the lock.
     */
    private val counter = ValueHolder(6)

    init {
        val producer = ContextTaskCoroutine(2, null, 3)
        events = WrappedFlow(2, producer)
    }

    override suspend fun getCount(): Int {
        return (counter.value as AtomicInteger).get()
    }

    override suspend fun increment(): Int {
        // Returns the value after the increment, e.g. 0 becomes 1.
        return (counter.value as AtomicInteger).incrementAndGet()
    }

    override suspend fun <T> withLock(block: suspend () -> T): T {
        // Mutex is not reentrant; calling withLock again inside block suspends forever.
        return mutex.withLock { block() }
    }

    // Always runs the block, passing whether the lock was taken; releases it only if it was.
    override suspend fun <T> withLockIfFree(block: suspend (Boolean) -> T): T {
        // tryLock never suspends, so block runs at once either way.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override fun getScope(): EventSource {
        return events
    }
}
