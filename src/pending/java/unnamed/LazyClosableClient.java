/*
 * Lends a connection to suspend blocks and creates the underlying client only when first needed. A
 * call already running inside a connection's coroutine context reuses that connection. Otherwise
 * the shared client is wrapped in a SyncClient and installed in the context for the block's
 * duration, so nested calls find it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class LazyClosableClient implements ConnectionProvider {
  public final ConnectionFactory factory;
  public final String name;
  public final SuspendFunction block;

  public final LazyValue2 lazyClient;

  public LazyClosableClient(ConnectionFactory factory, String name, SuspendFunction block) {
    this.factory = factory;
    this.name = name;
    this.block = block;
    LambdaDispatcher lambda = new LambdaDispatcher(3, this);
    this.lazyClient = new LazyValue2(lambda);
  }

  @Override
  public final void close() throws Exception {
    // Checking isInitialized first means closing never creates a client just to close it.
    if (lazyClient.isInitialized()) {
      ((ClosableConnection) lazyClient.getValue()).close();
    }
  }

  @Override
  public final Object useConnection(boolean fromMap, SuspendFunction block, Continuation continuation) {
    ConnectionElement element = (ConnectionElement) continuation.getContext().get(ConnectionElement.KEY);
    SyncClient current = element != null ? element.connection : null;
    // Reusing the context connection keeps nested calls on the same SyncClient instead of wrapping
    // the client again.
    if (current != null) {
      return block.invoke(current, continuation);
    }
    ClosableConnection client = (ClosableConnection) lazyClient.getValue();
    SyncClient localClient = new SyncClient(this.block, client);
    ConnectionElement context = new ConnectionElement(localClient);
    CoroutineBranchLambda lambda = new CoroutineBranchLambda(block, localClient, null, 10);
    return BuildersKt.withContext(context, lambda, continuation);
  }
}
