/*
 * Supplies DefaultSettings2.STANDARD as the shared default value constant.
 */
package unnamed;

public interface DefaultConfig {
    DefaultSettings2 defaultValue = DefaultSettings2.STANDARD;

}
