/*
 * Schedules continuations after a delay. schedule defaults to handing the block to
 * DefaultDelays.fallback, so an implementer needs to supply only post.
 */
package unnamed;

public interface DelayedDispatcher {
   void post(final long delayMillis,  final PendingContinuation continuation);

     default CancelHandle schedule(final long delayMillis,  final Runnable block,  final ExecutionContext context) {
      return DefaultDelays.fallback.schedule(delayMillis, block, context);
   }
}
