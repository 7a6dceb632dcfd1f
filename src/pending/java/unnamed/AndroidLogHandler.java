/*
 * java.util.logging Handler that forwards each LogRecord to Android's Log. publish maps the
 * record's level to a Log priority. It takes the tag registered for the logger name in
 * LoggerRegistry.tagByLogger, or derives one from the name, and appends the stack trace of any
 * attached throwable. It then prints the message in pieces. close and flush do nothing, since
 * nothing is buffered here.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
   public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void publish(final LogRecord record) {
      // These getClass calls dereference the record, the logger name and the message, so a null
      // one fails at that point with a NullPointerException.
      record.getClass();
      final CopyOnWriteArraySet ignoredLoggers = LoggerRegistry.ignoredLoggers;
      final String loggerName = record.getLoggerName();
      loggerName.getClass();
      final int levelValue = record.getLevel().intValue();
      final Level info = Level.INFO;
      final int priority;
      // Levels above INFO map to 5 (Log.WARN), INFO maps to 4 (Log.INFO), and anything lower, such
      // as FINE, maps to 3 (Log.DEBUG).
      if (levelValue > info.intValue()) {
         priority = 5;
      } else if (record.getLevel().intValue() == info.intValue()) {
         priority = 4;
      } else {
         priority = 3;
      }

      String message = record.getMessage();
      message.getClass();
      final Throwable thrown = record.getThrown();
      String tag = (String) LoggerRegistry.tagByLogger.get(loggerName);
      if (tag == null) {
         tag = StringHelpers.truncate(23, loggerName);
      }

      if (Log.isLoggable(tag, priority)) {
         if (thrown != null) {
            message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
         }

         final int length = message.length();

         // log line by line, splitting long lines into chunks of at most 4000 characters
         for (int start = 0; start < length; ) {
            int lineEnd = StringHelpers.indexOf(message, '\n', start, 4);
            if (lineEnd == -1) {
               lineEnd = length;
            }

            while (true) {
               // A chunk ends at the line end or 4000 characters further on. A 9000-character line
               // prints 0–4000, 4000–8000 and 8000–9000, and then start moves one past the line
               // end to skip the newline.
               final int chunkEnd = Math.min(lineEnd, start + 4000);
               Log.println(priority, tag, message.substring(start, chunkEnd));
               if (chunkEnd >= lineEnd) {
                  start = chunkEnd + 1;
                  break;
               }

               start = chunkEnd;
            }
         }
      }

   }
}
