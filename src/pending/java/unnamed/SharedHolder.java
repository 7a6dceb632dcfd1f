/*
 * One DefaultHolder built with 12, shared through this static field.
 */
package unnamed;

public final class SharedHolder {
    public static final DefaultHolder sharedInstance = new DefaultHolder(12);
}
