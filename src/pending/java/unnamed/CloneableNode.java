/*
 * A message builder for a given descriptor; its clone goes through cloneBuilder, and its type
 * descriptor is the inherited defaultInstance field.
 */
package unnamed;

public final class CloneableNode extends MessageBuilder implements DescriptorProvider {
    public CloneableNode(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
