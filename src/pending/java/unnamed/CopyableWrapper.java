/*
 * Message builder that returns its default instance as the delegate and implements clone through
 * the base class's builder copy.
 */
package unnamed;

public final class CopyableWrapper extends MessageBuilder implements DescriptorProvider {
    @Override
    public final Descriptor getDelegate() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public CopyableWrapper(Descriptor wire) {
        super(wire);
    }
}
