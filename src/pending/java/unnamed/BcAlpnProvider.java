/*
 * Sets and reads ALPN application protocols on Bouncy Castle JSSE sockets. isCompatible returns
 * false for every socket, so configureSocket leaves sockets unchanged. getSelectedProtocol casts
 * its argument to BCSSLSocket without checking.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnProvider implements TlsSocketAdapter {

  public static final DefaultTlsPolicy policy = new DefaultTlsPolicy();

  

  @Override
  public boolean isSupported() {
    boolean available = BcJsseSupport.available;
    return BcJsseSupport.available;
  }

  @Override
  public boolean isCompatible(SSLSocket sslSocket) {
    return false;
  }

  

  @Override
  public void configureSocket(SSLSocket sslSocket, String hostname, List list) {
    if (isCompatible(sslSocket)) {
      BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
      // The parameters are read, given the new protocol array and written back with setParameters
      // so the socket applies the change.
      BCSSLParameters parameters = bcSocket.getParameters();
      TlsPlatform platform = TlsPlatform.INSTANCE;
      String[] protocols =
          (String[]) AppServiceHelper.protocolNames(list).toArray(new String[0]);
      parameters.setApplicationProtocols(protocols);
      bcSocket.setParameters(parameters);
    }
  }

  @Override
  public String getSelectedProtocol(SSLSocket sslSocket) {
    String protocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
    // A null or empty negotiated protocol is returned as null, meaning no application protocol was
    // selected.
    if (protocol == null || protocol.equals("")) {
      return null;
    }

    return protocol;
  }
}
