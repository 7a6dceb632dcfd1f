/*
 * Stores twenty-two arguments in final fields so that a later two-argument invoke can pass them
 * unchanged to PackageUtilsKt.render. That call also receives the i72 value from invoke's first
 * argument and a flag word. The object keeps no other state, so each invoke makes the same render
 * call with the same captured values and returns Unit.INSTANCE. The two Modifier fields and the
 * seven Handler fields are passed in the order they are declared.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ConnectionConfig implements SuspendFunction {
   public final ContextHolder context;
   public final Modifier coroutineContext;
   public final Modifier dispatcher;
   public final PlayerState2 playerState;
   public final ConnectionOptions options;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final boolean flagThree;
   public final Clock clock;
   public final RequestBuilder requestBuilder;
   public final NetworkMonitor networkMonitor;
   public final CacheStore cacheStore;
   public final Timer timer;
   public final RetryPolicy retryPolicy;
   public final Handler primaryHandler;
   public final Handler secondaryHandler;
   public final Handler tertiaryHandler;
   public final Handler quaternaryHandler;
   public final Handler quinaryHandler;
   public final Handler senaryHandler;
   public final Handler septenaryHandler;
   public final String name;

   /**
    * Each parameter is stored in the field of the same name, in the order render later receives
    * them.
    */
   public ConnectionConfig(ContextHolder context, Modifier coroutineContext, Modifier dispatcher, PlayerState2 playerState, ConnectionOptions options, boolean flagOne, boolean flagTwo, boolean flagThree, Clock clock, RequestBuilder requestBuilder, NetworkMonitor networkMonitor, CacheStore cacheStore, Timer timer, RetryPolicy retryPolicy, Handler primaryHandler, Handler secondaryHandler, Handler tertiaryHandler, Handler quaternaryHandler, Handler quinaryHandler, Handler senaryHandler, Handler septenaryHandler, String name, int flags) {
      this.context = context;
      this.coroutineContext = coroutineContext;
      this.dispatcher = dispatcher;
      this.playerState = playerState;
      this.options = options;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.flagThree = flagThree;
      this.clock = clock;
      this.requestBuilder = requestBuilder;
      this.networkMonitor = networkMonitor;
      this.cacheStore = cacheStore;
      this.timer = timer;
      this.retryPolicy = retryPolicy;
      this.primaryHandler = primaryHandler;
      this.secondaryHandler = secondaryHandler;
      this.tertiaryHandler = tertiaryHandler;
      this.quaternaryHandler = quaternaryHandler;
      this.quinaryHandler = quinaryHandler;
      this.senaryHandler = senaryHandler;
      this.septenaryHandler = septenaryHandler;
      this.name = name;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      i72 composer = (i72)composerArg;
      ((Integer)changedArg).getClass();
      // The second argument must be a non-null Integer, because getClass on null throws
      // NullPointerException. The flag handed to render is always BitUtils.flagMask(1), not that
      // Integer's value.
      int changed = BitUtils.flagMask(1);
      PackageUtilsKt.render(this.context, this.coroutineContext, this.dispatcher, this.playerState, this.options, this.flagOne, this.flagTwo, this.flagThree, this.clock, this.requestBuilder, this.networkMonitor, this.cacheStore, this.timer, this.retryPolicy, this.primaryHandler, this.secondaryHandler, this.tertiaryHandler, this.quaternaryHandler, this.quinaryHandler, this.senaryHandler, this.septenaryHandler, this.name, composer, changed);
      return Unit.INSTANCE;
   }
}
