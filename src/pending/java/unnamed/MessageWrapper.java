/*
 * MessageBuilder subclass that returns its inherited defaultInstance as the message and clones by
 * calling cloneBuilder.
 */
package unnamed;

public final class MessageWrapper extends MessageBuilder implements MessageProvider {
    @Override
    public final Descriptor getMessage() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.cloneBuilder();
    }

    public MessageWrapper(Descriptor message) {
        super(message);
    }
}
