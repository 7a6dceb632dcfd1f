/*
 * Holds a static ThreadLocal, a WeakHashMap that drops entries with unreachable keys, and a shared
 * lock.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ThreadStateHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public static final WeakHashMap weakCache = new WeakHashMap(0);
    public static final Object lock = new Object();
}
