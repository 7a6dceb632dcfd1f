/*
 * MessageBuilder subclass that reports the inherited defaultInstance as its state and clones
 * through cloneBuilder.
 */
package unnamed;

public final class SharedStateWrapper extends MessageBuilder implements StateProvider {

    @Override
    public final Descriptor getState() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public SharedStateWrapper(Descriptor descriptor) {
        super(descriptor);
    }
}
