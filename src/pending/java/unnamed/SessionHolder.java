package unnamed;

/**
 * This class holds a session.
 */
public final class SessionHolder {

    /** The session. */
    public final il6 session;

    /** Creates an instance holding a session. */
    public SessionHolder(il6 session) {
        this.session = session;
    }
}
