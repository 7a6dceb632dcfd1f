/*
 * A source contract that also reports whether it is enabled and exposes its Lifecycle.
 */
package unnamed;

public interface ExtendedSource extends SourceBase, SourceContract {
    boolean isEnabled();
    Lifecycle getSource();
}
