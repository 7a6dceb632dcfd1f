/*
 * Forwards log, getSettings and getOutput to whichever LoggerBase its AtomicReference holds when
 * the call is made, so setting a new value in the reference redirects later calls. DEFAULT_LOGGER
 * starts out forwarding to NoOpProvider.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends LoggerBase {
   public static final DelegatingLogger DEFAULT_LOGGER = new DelegatingLogger(NoOpProvider.INSTANCE);
   public final AtomicReference delegate;

   public DelegatingLogger(LoggerBase initialDelegate) {
      this.delegate = new AtomicReference(initialDelegate);
   }

   @Override
   public final void log(String tag, Level level, boolean enabled) {
      LoggerBase current = (LoggerBase)this.delegate.get();
      current.log(tag, level, enabled);
   }

   @Override
   public final LoggerSettings getSettings() {
      LoggerBase current = (LoggerBase)this.delegate.get();
      return current.getSettings();
   }

   @Override
   public final LoggerOutput getOutput() {
      LoggerBase current = (LoggerBase)this.delegate.get();
      return current.getOutput();
   }
}
