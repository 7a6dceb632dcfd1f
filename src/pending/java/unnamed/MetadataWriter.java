/*
 * Builder that forwards title, description and timestamp writes to the wrapped message after
 * calling ensureMutable; the cast requires the constructor argument to be a StandaloneMetadata.
 */
package unnamed;

public final class MetadataWriter extends BaseRequest {
    public MetadataWriter(GeneratedMessageLite standaloneMetadata) {
        super(standaloneMetadata);
    }

    public final void setTitle(String value) {
        ensureMutable();
        ((StandaloneMetadata) this.instance).setTitle(value);
    }

    public final void setDescription(String value) {
        ensureMutable();
        ((StandaloneMetadata) this.instance).setDescription(value);
    }

    public final void setTimestamp(long value) {
        ensureMutable();
        ((StandaloneMetadata) this.instance).setTimestamp(value);
    }
}
