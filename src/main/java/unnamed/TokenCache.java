/*
 * Holds a cached flag and a cached settings entry in volatile fields, so a write on one thread is
 * visible to readers on others.
 */
package unnamed;

public final class TokenCache {
    public volatile Boolean cachedFlag;
    public volatile MonitorSettings cachedEntry;
}
