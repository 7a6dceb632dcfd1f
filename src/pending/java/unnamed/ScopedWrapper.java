/*
 * Adds nothing to BaseRequest and only passes the message to the base constructor.
 */
package unnamed;

public final class ScopedWrapper extends BaseRequest
{
    public ScopedWrapper(final ProtoMessage message) {
        super(message);
    }
}
