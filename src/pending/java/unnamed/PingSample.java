/*
 * Describes a state holder that also reports a timestamp and a connection.
 */
package unnamed;

public interface PingSample extends StateHolder {
    long getTimestamp();
    Connection getConnection();
}
