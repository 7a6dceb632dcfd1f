/*
 * Produces the data store file for a key from the holder's value.
 */
package unnamed;

public final class LazyInvoker implements ValueProducer {
    public final int mode;
    public final ProbeHolder source;
    public final String key;

    public LazyInvoker(ProbeHolder source, String key, int mode) {
        this.mode = mode;
        this.source = source;
        this.key = key;
    }

    @Override // unnamed.ValueProducer
    public final Object invoke() {
        // Both branches call NetworkUtils.getDataStoreFile, reading source.value at each invoke,
        // so nothing is cached between calls.
        switch (this.mode) {
            case 0:
                return NetworkUtils.getDataStoreFile(this.source.value, this.key);
            default:
                return NetworkUtils.getDataStoreFile(this.source.value, this.key);
        }
    }
}
