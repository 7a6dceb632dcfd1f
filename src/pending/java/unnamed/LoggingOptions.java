/*
 * Holds one Boolean ConfigOption under the key do_not_log_to_logcat, created with both trailing
 * arguments false.
 */
package unnamed;

// unnamed/LoggingOptions
public abstract class LoggingOptions {
  public static final ConfigOption doNotLogToLogcat;

  static {
    doNotLogToLogcat = new ConfigOption("do_not_log_to_logcat", Boolean.class, false, false);
  }
}
