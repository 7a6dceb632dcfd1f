/*
 * Socket adapter factory whose support check reports false for every socket, and whose factory
 * method returns a new BcAlpnProvider on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class DefaultTlsPolicy implements SocketAdapterFactory {
    @Override // unnamed.SocketAdapterFactory
    public boolean isTlsSupported(SSLSocket sSLSocket) {
        boolean supported = BcSupport.isSupported;
        return false;
    }

    @Override // unnamed.SocketAdapterFactory
    public TlsSocketAdapter createConnectionSpec(SSLSocket sSLSocket) {
        return new BcAlpnProvider();
    }
}
