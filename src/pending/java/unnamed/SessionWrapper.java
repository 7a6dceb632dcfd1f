/*
 * Subclasses ku8 without adding behavior, handing the mu8 message straight to the superclass
 * constructor.
 */
package unnamed;

public final class SessionWrapper extends ku8 {
    public SessionWrapper(mu8 protoMessage) {
        super(protoMessage);
    }
}
