/*
 * Pairs a ContentSource with a fixed ContentDescriptor: the descriptor comes back as stored, while
 * getCount asks the source on each call, so counts follow the source.
 */
package unnamed;

public final class DataSourceWrapper implements DataSource {
    public final ContentDescriptor descriptor;
    public final ContentSource source;
    public DataSourceWrapper(ContentSource source, ContentDescriptor descriptor) {
        this.descriptor = descriptor;
        this.source = source;
    }

    @Override
    public ContentDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public int getCount() {
        return source.getCount();
    }
}
