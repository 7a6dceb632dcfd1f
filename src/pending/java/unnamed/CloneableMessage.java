/*
 * A message builder that returns the superclass's defaultInstance field as its default instance
 * and implements clone by delegating to cloneBuilder.
 */
package unnamed;

public final class CloneableMessage extends MessageBuilder implements MessageSource {
    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public CloneableMessage(LiteMessage message) {
        super(message);
    }
}
