/*
 * Exposes a static startupTime field that the static initializer fixes at zero.
 */
package unnamed;

public abstract class StartupClock {
    public static final int startupTime;

    static {
        startupTime = 0;
        System.currentTimeMillis();
    }
}
