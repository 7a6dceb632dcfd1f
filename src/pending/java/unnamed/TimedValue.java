/*
 * Immutable pair of a timeout in milliseconds and an enabled flag.
 */
package unnamed;

public final class TimedValue extends BaseValue {
  public final long timeoutMillis;
  public final boolean enabled;

  public TimedValue(long timeoutMillis, boolean enabled) {
    this.timeoutMillis = timeoutMillis;
    this.enabled = enabled;
  }
}
