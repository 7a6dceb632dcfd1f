/*
 * Singleton whose static now() wraps the current wall-clock time in milliseconds in a Timestamp2.
 */
package unnamed;

public final class TimeProvider {
    public static final TimeProvider INSTANCE = new TimeProvider();

    public static Timestamp2 now() {
        return new Timestamp2(System.currentTimeMillis());
    }
}
