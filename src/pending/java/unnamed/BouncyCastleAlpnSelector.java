/*
 * Reports and sets TLS application protocols (ALPN) on sockets that are cast to the Bouncy Castle
 * BCSSLSocket type. Support is read from BouncyCastleFlags, and protocol names come from
 * ProtocolNameUtils.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnSelector implements AlpnSelector {
    public static final BouncyCastleHelper helper;

    static {
        helper = new BouncyCastleHelper();
    }

    @Override
    public final String getApplicationProtocol(final SSLSocket sslSocket) {
        final String applicationProtocol = ((BCSSLSocket)sslSocket).getApplicationProtocol();
        // The empty string is treated the same as null, so callers get null whenever no protocol
        // was negotiated.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean isSupported() {
        final boolean supported = BouncyCastleFlags.SUPPORTED;
        return BouncyCastleFlags.SUPPORTED;
    }

    @Override
    public final void setApplicationProtocols(final SSLSocket sslSocket, final String s, final List list) {
        // The parameters are only rewritten when supportsAlpn returns true for this socket.
        if (this.supportsAlpn(sslSocket)) {
            final BCSSLSocket bcsslSocket = (BCSSLSocket)sslSocket;
            final BCSSLParameters parameters = bcsslSocket.getParameters();
            final ProtocolSupport protocolSupport = ProtocolSupport.INSTANCE;
            // The parameter object fetched above is edited in place and then handed back with
            // setParameters, so the socket sees the new protocol list only after that call.
            parameters.setApplicationProtocols((String[]) ProtocolNameUtils.namesOf(list).toArray(new String[0]));
            bcsslSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean supportsAlpn(final SSLSocket sslSocket) {
        return false;
    }
}
