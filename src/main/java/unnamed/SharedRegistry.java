/*
 * Holds one process-wide concurrent map, created once when the class is initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedRegistry
{
    public static final ConcurrentHashMap entries;
    
    static {
        entries = new ConcurrentHashMap();
    }
}
