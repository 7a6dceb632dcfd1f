/*
 * Starts a request task for an id, an allocator and a start time.
 */
package unnamed;

public interface RequestExecutor extends ExecutorSource {
    RequestTask execute(RequestId requestId, RequestAllocator allocator, long startTime);
}
