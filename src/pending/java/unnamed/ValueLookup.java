/*
 * Declares a lookup of a Value by string key and a check for whether the lookup is enabled.
 */
package unnamed;

public interface ValueLookup {
    Value getValue(String key);

    boolean isEnabled();
}
