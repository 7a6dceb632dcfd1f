/*
 * One static AtomicLong, starting at zero, that every caller on every thread shares.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator2 {
    public static final AtomicLong counter = new AtomicLong();
}
