package unnamed

class MutexGuardedTask(
    private val expectedToken: Long,
    private val scope: AppComponents,
    private val items: ArrayList<Any?>?,
) {
    suspend fun run() {
        // Acquire the shared mutex before touching guarded state
        ResourceLocks.mutex.lock()
        try {
            // Only proceed while the token is still the current one
            if (expectedToken == ResourceLocks.token.get()) {
                scope.store.update(IndexedSuspendLambda(items, null, 5))
            }
        } finally {
            // Always release the mutex, even when validation fails
            ResourceLocks.mutex.unlock()
        }
    }
}
