/*
 * Task whose counter starts at Integer.MAX_VALUE and is set to zero whenever reset is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterResetTask extends ResettableTask {
   public static final ResetLimit RESET_LIMIT = new ResetLimit(2);
   public final AtomicLong counter = new AtomicLong(2147483647L);

   @Override
   public final void reset() {
      this.counter.set(0L);
   }
}
