/*
 * Holds a single Delegate passed to the constructor as a public final field.
 */
package unnamed;

public final class DelegatingHolder implements HolderInterface {
    public final Delegate delegate;

    public DelegatingHolder(final Delegate delegate) {
        super();
        this.delegate = delegate;
    }

}
