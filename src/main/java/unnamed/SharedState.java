/*
 * Holds static state shared across the process: a volatile listener, an atomic counter and a
 * common lock object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState {
    public static volatile StateListener listener;
    public static final AtomicInteger counter;
    public static final Object lock = new Object();

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}
