/*
 * Declares a creator that builds a Connection from a request, params and a long.
 */
package unnamed;

public interface ConnectionFactory extends Creator {
    Connection createConnection(final ConnectionRequest p0, final ConnectionParams p1, final long p2);
}
