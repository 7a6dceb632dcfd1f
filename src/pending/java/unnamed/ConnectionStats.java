/*
 * Read-only view of a connection's counters, protocol, status code and timestamp.
 */
package unnamed;

public interface ConnectionStats {
    long getTimestamp();
    int getTxCount();
    int getRxCount();
    int getErrorCount();
    int getRetryCount();
    Stat getProtocol();
    int getStatusCode();
}
