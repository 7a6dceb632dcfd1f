/*
 * Defines NO_FLAGS as zero and runs Bootstrap initialization when the class is first loaded.
 */
package unnamed;

public abstract class Flags {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Bootstrap.current.initialize();
    }
}
