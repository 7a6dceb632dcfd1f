/*
 * Holds a single static ValueHolder, built with 7, shared by all users.
 */
package unnamed;

public final class SharedDefaults implements SharedProvider {

    public static final ValueHolder sharedValue = new ValueHolder(7);
}
