/*
 * Checks whether an SSL socket matches and builds an adapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SslSocketAdapter createSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
