/*
 * Defines a TLS socket adapter: support and per-socket compatibility checks, configuring a socket
 * from a string and a list, and reading the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configureSocket(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isCompatible(SSLSocket sSLSocket);

    boolean isSupported();
}
