/*
 * Plain LiteMessageBuilder subclass built from a message's default instance.
 */
package unnamed;

public final class SubMessageBuilder extends LiteMessageBuilder {
    public SubMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
