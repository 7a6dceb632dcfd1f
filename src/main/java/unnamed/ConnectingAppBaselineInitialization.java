/*
 * Pairs a traffic query with a session id as a value object: two instances are equal when their
 * queries are equal and their session ids match, and the hash combines both fields, so it can
 * serve as a map or set key.
 */
package unnamed;

public final class ConnectingAppBaselineInitialization {
    public final ConnectingAppTrafficQuery query;
    public final long sessionId;
    public ConnectingAppBaselineInitialization(ConnectingAppTrafficQuery query, long sessionId) {
        this.query = query;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectingAppBaselineInitialization)) return false;
        ConnectingAppBaselineInitialization o = (ConnectingAppBaselineInitialization) other;
        // The query must be non-null here and in hashCode, or a NullPointerException is thrown.
        return this.query.equals(o.query) && this.sessionId == o.sessionId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(sessionId) + this.query.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ConnectingAppBaselineInitialization(query=" + this.query + ", sessionId=" + this.sessionId + ")";
    }
}
