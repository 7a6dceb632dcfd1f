/*
 * Source of received and sent counts, a uid, connection type and timestamp; DEFAULT is
 * DefaultProcessInfoSource.INSTANCE.
 */
package unnamed;

public interface ProcessInfoSource {
    DefaultProcessInfoSource DEFAULT = DefaultProcessInfoSource.INSTANCE;

    long getReceivedBytes();

    int getUid();

    long getSentBytes();

    ConnectionType getConnectionType();

    long getTimestamp();
}
