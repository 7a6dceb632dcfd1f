/*
 * Wraps a Cancellable so that close(), for example at the end of a try-with-resources, passes it
 * to ArrayChecks.cancel with null as the second argument, and exposes that same object as the
 * coroutine context.
 */
package unnamed;

public final class ResourceCloser implements AutoCloseable, ContextOwner {

  public final Cancellable source;

  public ResourceCloser(Cancellable source) {
    this.source = source;
  }

  @Override
  public final void close() {
    ArrayChecks.cancel(this.source, null);
  }

  @Override
  public final Cancellable getCoroutineContext() {
    return this.source;
  }
}
