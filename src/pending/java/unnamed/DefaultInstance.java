/*
 * Shared PathCommand subclass whose INSTANCE passes 3 to the superclass constructor.
 */
package unnamed;

public final class DefaultInstance extends PathCommand {
    public static final DefaultInstance INSTANCE = new DefaultInstance(3);

    public DefaultInstance(int i) {
        super(i);
    }
}
