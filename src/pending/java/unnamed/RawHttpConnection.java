/*
 * Opens a raw socket to the host of a URL and writes HTTP requests onto it. The constructor
 * classifies the scheme and parses the URL. It then resolves the host, timing the lookup and
 * optionally switching to an IPv4 address. Next it tries a TLS socket and, if that leaves the mode
 * unset, a plain one, and afterwards applies optional timeouts and buffer sizes. sendGet and
 * sendPut normalize the path and hand a writer action to send, which runs it on the shared
 * PrintStream; close releases both the stream and the socket.
 */
package unnamed;

import java.io.PrintStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Locale;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class RawHttpConnection {
	public final String url;

	/**
	 * Starts at 1 and becomes 3 after a TLS connect or 2 after a plain connect;
	 * ConnectionModes.isSet is checked before each attempt.
	 */
	public int mode;

	public final String languageTag;

	public String ipAddress;

	public final String host;

	public final int port;

	/**
	 * Milliseconds spent on the last lookup; when the IPv4 retry runs, this holds only that second
	 * lookup's time.
	 */
	public long dnsLatencyMillis;

	public PrintStream writer;

	public Socket socket;

	public RawHttpConnection(String url, String originalUrl, SocketConfig config) {
		try {
			originalUrl.getClass();
			config.getClass();
			this.url = url;
			int usePlainSocket = 1;
			this.mode = 1;
			this.languageTag = Locale.getDefault().toLanguageTag();
			this.ipAddress = "";
			int connectTimeout = config.connectTimeout();
			int readTimeout = config.readTimeout();
			int receiveBufferSize = config.receiveBufferSize();
			int sendBufferSize = config.sendBufferSize();
			Locale.getDefault().toString();
			// 1: no scheme, 2: http://, 3: https://, 4: protocol-relative
			int scheme;
			if (StringMatching.startsWith(originalUrl, "http://", false)) {
				scheme = 2;
			} else if (StringMatching.startsWith(originalUrl, "https://", false)) {
				scheme = 3;
			} else if (StringMatching.startsWith(originalUrl, "//", false)) {
				scheme = 4;
			} else {
				scheme = 1;
			}
			URL parsedUrl;
			switch (SchemeSwitchMap.table[CommonHelpers.ordinalOf(scheme)]) {
				case 1:
				case 2:
					parsedUrl = new URL(originalUrl);
					break;
				case 3:
					parsedUrl = new URL("http:".concat(originalUrl));
					break;
				case 4:
					ErrorHelper.fail("Malformed URL ".concat(originalUrl));
					throw null;
				default:
					BranchErrors.unmatched();
					throw null;
			}
			this.host = parsedUrl.getHost();
			this.port = parsedUrl.getPort();
			long startMillis = System.currentTimeMillis();
			InetAddress byName = InetAddress.getByName(this.host);
			this.dnsLatencyMillis = System.currentTimeMillis() - startMillis;
			// With preferIpv4 set, an IPv6 first answer triggers a full lookup and the first IPv4
			// address found wins; if there is none, the IPv6 address is kept.
			if (config.preferIpv4() && (byName instanceof Inet6Address)) {
				byName.toString();
				long retryStartMillis = System.currentTimeMillis();
				InetAddress[] allByName = InetAddress.getAllByName(this.host);
				this.dnsLatencyMillis = System.currentTimeMillis() - retryStartMillis;
				for (InetAddress inetAddress : allByName) {
					if (inetAddress instanceof Inet4Address) {
						inetAddress.toString();
						byName = inetAddress;
						break;
					}
				}
			}
			this.ipAddress = byName.toString();
			new StringBuilder("Ip used ").append(this.ipAddress);
			try {
				if (!ConnectionModes.isSet(this.mode)) {
					int useTls;
					// Schemes 3 and 4 take the TLS path, where an omitted port (-1 from URL)
					// becomes 443 and HTTPS endpoint identification is enabled before connecting.
					if (scheme != 1 && scheme != 2) {
						if (scheme != 3 && scheme != 4) {
							throw null;
						}
						useTls = 1;
					} else {
						useTls = 0;
					}
					if (useTls != 0) {
						int tlsPort = this.port;
						if (tlsPort == -1) {
							tlsPort = 443;
						}
						InetSocketAddress inetSocketAddress = new InetSocketAddress(byName, tlsPort);
						new InetSocketAddress(this.host, tlsPort);
						Socket tlsSocket = SSLSocketFactory.getDefault().createSocket();
						SSLSocket sslSocket = (SSLSocket) tlsSocket;
						SSLParameters sslParameters = sslSocket.getSSLParameters();
						sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
						sslSocket.setSSLParameters(sslParameters);
						this.socket = tlsSocket;
						if (connectTimeout > 0) {
							tlsSocket.connect(inetSocketAddress, connectTimeout);
						} else {
							tlsSocket.connect(inetSocketAddress);
						}
						this.writer = new PrintStream(tlsSocket.getOutputStream(), false, "utf-8");
						this.mode = 3;
					}
				}
			} catch (Throwable unused) {
			}
			try {
				if (!ConnectionModes.isSet(this.mode)) {
					// The plain attempt covers schemes 2 and 4, so a protocol-relative URL falls
					// back to port 80 when the TLS attempt left the mode unset; schemes 1 and 3
					// never open a plain socket.
					if (scheme != 1) {
						if (scheme != 2) {
							if (scheme != 3) {
								if (scheme != 4) {
									throw null;
								}
							} else {
								usePlainSocket = 0;
							}
						}
					} else {
						usePlainSocket = 0;
					}
					if (usePlainSocket != 0) {
						int plainPort = this.port;
						if (plainPort == -1) {
							plainPort = 80;
						}
						InetSocketAddress inetSocketAddress2 = new InetSocketAddress(byName, plainPort);
						new InetSocketAddress(this.host, plainPort);
						Socket plainSocket = SocketFactory.getDefault().createSocket();
						this.socket = plainSocket;
						if (connectTimeout > 0) {
							plainSocket.connect(inetSocketAddress2, connectTimeout);
						} else {
							plainSocket.connect(inetSocketAddress2);
						}
						this.writer = new PrintStream(plainSocket.getOutputStream(), false, "utf-8");
						this.mode = 2;
					}
				}
			} catch (Throwable unused2) {
			}
			// Reached with no mode set when no attempt connected; this failure and any parsing or
			// lookup failure leave the constructor through rethrow.
			if (!ConnectionModes.isSet(this.mode)) {
				throw new Exception("Failed to connect. Mode not set");
			}
			// Each tuning value is applied only when positive, and a failure to set one is ignored
			// without undoing the connection.
			if (readTimeout > 0) {
				try {
					Socket socket = this.socket;
					if (socket != null) {
						socket.setSoTimeout(readTimeout);
					}
				} catch (Throwable unused3) {
				}
			}
			if (receiveBufferSize > 0) {
				try {
					Socket socket2 = this.socket;
					if (socket2 != null) {
						socket2.setReceiveBufferSize(receiveBufferSize);
					}
				} catch (Throwable unused4) {
				}
			}
			if (sendBufferSize > 0) {
				try {
					Socket socket3 = this.socket;
					if (socket3 != null) {
						socket3.setSendBufferSize(sendBufferSize);
					}
				} catch (Throwable unused5) {
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final void sendGet(int i, String path, boolean flag) throws Exception {
		path.getClass();
		ValueHolder holder = new ValueHolder();
		holder.value = path;
		try {
			// A leading slash is added when missing, so "index" becomes "/index"; the path reaches
			// GetRequestWriter through the ValueHolder.
			if (!StringMatching.startsWith(path, "/", false)) {
				holder.value = "/" + (String) holder.value;
			}
			send(new GetRequestWriter(holder, this, flag, i));
		} catch (Throwable unused) {
			throw new Exception("Failed to send GET request");
		}
	}

	public final void send(ActionCallback action) {
		PrintStream printStream = this.writer;
		// With no writer the action is skipped; otherwise it writes and the stream is flushed, and
		// a failure in either step is swallowed here instead of reaching sendGet or sendPut.
		if (printStream != null) {
			try {
				action.invoke(printStream);
				printStream.flush();
			} catch (Throwable unused) {
			}
		}
	}

	public final void sendPut(String path, long j) throws Exception {
		path.getClass();
		ValueHolder holder = new ValueHolder();
		holder.value = path;
		try {
			if (!StringMatching.startsWith(path, "/", false)) {
				holder.value = "/" + (String) holder.value;
			}
			// Uses the same slash normalization as sendGet; the writing is done by an
			// IndexedAction of kind 2 carrying j, the holder and this connection.
			send(new IndexedAction(2, j, holder, this));
		} catch (Throwable unused) {
			throw new Exception("Failed to send PUT request");
		}
	}

	public final void close() {
		try {
			PrintStream printStream = this.writer;
			if (printStream != null) {
				printStream.close();
			}
		} catch (Throwable unused) {
		}
		try {
			Socket socket = this.socket;
			if (socket != null) {
				socket.close();
			}
		} catch (Throwable unused2) {
		}
		// Both fields are cleared even when closing failed, so a later send does nothing and close
		// can run again.
		this.writer = null;
		this.socket = null;
	}

	// Rethrows checked exceptions from the constructor without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
