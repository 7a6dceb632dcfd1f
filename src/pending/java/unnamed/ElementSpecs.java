/*
 * Holds two shared kj1 specs that differ only in the argument given to ElementSpecDefaults, 16
 * versus 17.
 */
package unnamed;

public abstract class ElementSpecs {

    public final static kj1 firstSpec = new kj1(0,
            new ElementSpecDefaults(16));
    public final static kj1 secondSpec = new kj1(0,
            new ElementSpecDefaults(17));
}
