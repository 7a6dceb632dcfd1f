/*
 * Builder that reports its defaultInstance as its descriptor and clones by delegating to
 * cloneBuilder.
 */
package unnamed;

public final class DescriptorHolder extends MessageBuilder implements DescriptorProvider {

    @java.lang.Override
    public final Descriptor getDescriptor() {
        return defaultInstance;
    }

    @java.lang.Override
    public final Object clone() {
        return cloneBuilder();
    }

    public DescriptorHolder(Descriptor descriptor) {
        super(descriptor);
    }
}
