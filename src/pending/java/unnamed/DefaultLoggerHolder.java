/*
 * Holds one shared default Logger2, created when this class loads.
 */
package unnamed;

public final class DefaultLoggerHolder {
   public static final Logger2 DEFAULT_LOGGER = Logger2.create();
}
