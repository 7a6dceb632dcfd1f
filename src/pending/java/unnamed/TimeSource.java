/*
 * Every default method ignores its arguments and yields zero: the long getters return 0, and the
 * Object-returning ones return a new TimeValue of 0.
 */
package unnamed;

public interface TimeSource {
  default Object getRange(long start, long end, SuspendCallback callback) {
    return new TimeValue(0L);
  }

  default long getDuration(int mode, long start, long end) {
    return 0L;
  }

  default long getLongValue(int mode, long value) {
    return 0L;
  }

  default Object getFrames(long value, SuspendCallback callback) {
    return new TimeValue(0L);
  }
}
