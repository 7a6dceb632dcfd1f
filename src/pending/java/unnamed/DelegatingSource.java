/*
 * Adds nothing to BaseSource; it only forwards the SourceConfig to the superclass.
 */
package unnamed;

public final class DelegatingSource extends BaseSource {
    public DelegatingSource(final SourceConfig config) {
        super(config);
    }
}
