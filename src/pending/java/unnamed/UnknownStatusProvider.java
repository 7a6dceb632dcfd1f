/*
 * Singleton data source that always returns default value 40 and status Unknown.
 */
package unnamed;

public final class UnknownStatusProvider implements DataSource2 {
    public static final UnknownStatusProvider INSTANCE = new UnknownStatusProvider();

    @Override
    public int getDefaultValue() {
        return 40;
    }

    @Override
    public ContentDescriptor getStatus() {
        return ContentDescriptor.Unknown;
    }
}
