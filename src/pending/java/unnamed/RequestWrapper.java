/*
 * BaseRequest subclass whose constructor only hands its message to the superclass.
 */
package unnamed;

public final class RequestWrapper extends BaseRequest {
    public RequestWrapper(mu8 message) {
        super(message);
    }
}
