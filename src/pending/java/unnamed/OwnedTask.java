/*
 * Wraps a Task as a Runnable whose exclusive owner thread can be set. run does nothing, and
 * toString reports the wrapped task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
   public final Task delegate;

   public OwnedTask(Task delegate) {
      this.delegate = delegate;
   }

   public final void setOwnerThread(Thread thread) {
      super.setExclusiveOwnerThread(thread);
   }

   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
