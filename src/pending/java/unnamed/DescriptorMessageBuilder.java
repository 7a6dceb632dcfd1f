/*
 * Wraps a Descriptor in a MessageBuilder; clone returns the result of copyBuilder, and getDelegate
 * returns the inherited delegate.
 */
package unnamed;

public final class DescriptorMessageBuilder extends MessageBuilder implements MessageAccessor {
    public DescriptorMessageBuilder(Descriptor message) {
        super(message);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final Descriptor getDelegate() {
        return delegate;
    }
}
