/*
 * A BaseRequest subtype that passes its mu8 content straight to the superclass.
 */
package unnamed;

public final class ClientWrapper extends BaseRequest {
    public ClientWrapper(final mu8 content) {
        super(content);
    }
}
