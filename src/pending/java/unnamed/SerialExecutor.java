/*
 * Chains each submitted task onto the previously submitted one through continueOn on the wrapped
 * executor, keeping the latest link in tail.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
   public final ExecutorService executor;
   public final Object lock;
   public ChainedTask tail;

   public SerialExecutor(ExecutorService executor) {
      this.executor = executor;
      this.lock = new Object();
      this.tail = FutureHelpers.completed(null);
   }

   public final ChainedTask submit(Runnable runnable) {
      synchronized(this.lock) {
         // The lock keeps two concurrent submits from chaining onto the same tail; the first tail
         // is an already-completed null result.
         ChainedTask next = this.tail.continueOn(this.executor, new o6(10, runnable));
         this.tail = next;
         return next;
      }
   }

   public final ChainedTask submit(Callable callable) {
      synchronized(this.lock) {
         ChainedTask next = this.tail.continueOn(this.executor, new o6(9, callable));
         this.tail = next;
         return next;
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      // Runs directly on the executor, outside the chain.
      this.executor.execute(runnable);
   }
}
