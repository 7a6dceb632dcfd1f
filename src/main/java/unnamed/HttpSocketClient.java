/*
 * Opens a raw TCP or TLS socket to the host of a URL and writes HTTP requests on it directly. The
 * constructor does all the connecting up front. It classifies the URL prefix, parses host and
 * port, resolves the host, optionally preferring IPv4, and times that lookup. It then tries a TLS
 * connect and a plain connect in that order, keeping the one that succeeds in socket, writer and
 * mode. put and get later write through writer, and close releases and clears both, after which
 * put and get send nothing.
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

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class HttpSocketClient {
    public final String label;
    // 1 = no connection, 2 = plain socket, 3 = TLS socket
    public int mode;
    public final String languageTag;
    /**
     * Set to the resolved InetAddress's toString, which carries the host name and the literal
     * address; empty until resolution finishes.
     */
    public String address;
    public final String host;
    public final int port;
    /**
     * Milliseconds spent on DNS; when the IPv4 preference triggers a second lookup, this holds
     * only that second lookup's duration.
     */
    public long resolveTime;
    /**
     * Created without autoflush, so put and get flush after writing.
     */
    public PrintStream writer;
    public Socket socket;

    public HttpSocketClient(String label, String url, ClientConfig config) {
        try {
            this.label = label;
            // Starts as 1 and drops to 0 for the schemes that must not use a plain socket; only
            // the plain attempt reads it.
            int usePlain = 1;
            this.mode = 1;
            languageTag = Locale.getDefault().toLanguageTag();
            address = "";
            int connectTimeout = config.getConnectTimeout();
            int readTimeout = config.getReadTimeout();
            int receiveBufferSize = config.getReceiveBufferSize();
            int sendBufferSize = config.getSendBufferSize();
            Locale.getDefault().toString();
            int scheme;
            if (StringsKt.startsWith(url, "http://", false)) {
                scheme = 2;
            } else if (StringsKt.startsWith(url, "https://", false)) {
                scheme = 3;
            } else if (StringsKt.startsWith(url, "//", false)) {
                scheme = 4;
            } else {
                scheme = 1;
            }
            URL parsed;
            switch (UrlSchemeMappings.table[CommonHelpers.ordinalOf(scheme)]) {
                case 1:
                case 2:
                    parsed = new URL(url);
                    break;
                case 3:
                    parsed = new URL("http:".concat(url));
                    break;
                case 4:
                    Logger4.fail("Malformed URL ".concat(url));
                    throw null;
                default:
                    NoBranchMatched.raise();
                    throw null;
            }
            this.host = parsed.getHost();
            // URL.getPort gives -1 when the URL has no explicit port, and the connect attempts
            // replace that with 443 or 80.
            this.port = parsed.getPort();
            long resolveStart = System.currentTimeMillis();
            InetAddress resolved = InetAddress.getByName(this.host);
            resolveTime = System.currentTimeMillis() - resolveStart;
            // If the first answer is IPv6 and IPv4 is preferred, the first IPv4 address from the
            // full lookup replaces it; if there is none, the IPv6 address stays.
            if (config.preferIpv4() && resolved instanceof Inet6Address) {
                long lookupStart = System.currentTimeMillis();
                InetAddress[] allByName = InetAddress.getAllByName(this.host);
                resolveTime = System.currentTimeMillis() - lookupStart;
                for (InetAddress candidate : allByName) {
                    if (candidate instanceof Inet4Address) {
                        resolved = candidate;
                        break;
                    }
                }
            }
            address = resolved.toString();
            Throwable connectError = null;
            try {
                // Errors in this attempt are recorded, not thrown, and leave mode at 1, which lets
                // the plain attempt run.
                if (!ConnectionMode.isSet(this.mode)) {
                    int useTls;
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
                        InetSocketAddress target = new InetSocketAddress(resolved, tlsPort);
                        new InetSocketAddress(this.host, tlsPort);
                        Socket tlsSocket = SSLSocketFactory.getDefault().createSocket();
                        this.socket = tlsSocket;
                        SSLSocket sslSocket = (SSLSocket) tlsSocket;
                        SSLParameters sslParams = sslSocket.getSSLParameters();
                        // With HTTPS endpoint identification set, the TLS handshake checks the
                        // server certificate against the host name.
                        sslParams.setEndpointIdentificationAlgorithm("HTTPS");
                        sslSocket.setSSLParameters(sslParams);
                        // A connect timeout of zero or less means connect is called without a
                        // timeout of its own.
                        if (connectTimeout > 0) {
                            tlsSocket.connect(target, connectTimeout);
                        } else {
                            tlsSocket.connect(target);
                        }
                        // The output stream is only available once the socket is connected
                        this.writer = new PrintStream(tlsSocket.getOutputStream(), false, "utf-8");
                        this.mode = 3;
                    }
                }
            } catch (Throwable error) {
                connectError = error;
                close();
            }
            try {
                if (!ConnectionMode.isSet(this.mode)) {
                    // A plain socket is used only for scheme 2 and, when TLS left mode unset, for
                    // scheme 4. A scheme 1 URL that gets this far tries neither and ends in the
                    // failure below with a null cause.
                    if (scheme != 1) {
                        if (scheme != 2) {
                            if (scheme != 3) {
                                if (scheme != 4) {
                                    throw null;
                                }
                            } else {
                                usePlain = 0;
                            }
                        }
                    } else {
                        usePlain = 0;
                    }
                    if (usePlain != 0) {
                        int plainPort = this.port;
                        if (plainPort == -1) {
                            plainPort = 80;
                        }
                        InetSocketAddress target = new InetSocketAddress(resolved, plainPort);
                        new InetSocketAddress(this.host, plainPort);
                        Socket plainSocket = SocketFactory.getDefault().createSocket();
                        this.socket = plainSocket;
                        if (connectTimeout > 0) {
                            plainSocket.connect(target, connectTimeout);
                        } else {
                            plainSocket.connect(target);
                        }
                        // The output stream is only available once the socket is connected
                        this.writer = new PrintStream(plainSocket.getOutputStream(), false, "utf-8");
                        this.mode = 2;
                    }
                }
            } catch (Throwable error) {
                connectError = error;
                close();
            }
            // Both attempts hold back their errors, so this is where a failed connection surfaces,
            // with the last error as its cause.
            if (!ConnectionMode.isSet(this.mode)) {
                throw new Exception("Failed to connect. Mode not set", connectError);
            }
            // Options are set only for positive config values and only after connecting, and a
            // failure to set one is ignored rather than failing the constructor.
            if (readTimeout > 0) {
                try {
                    Socket current = this.socket;
                    if (current != null) {
                        current.setSoTimeout(readTimeout);
                    }
                } catch (Throwable ignored) {}
            }
            if (receiveBufferSize > 0) {
                try {
                    Socket current = this.socket;
                    if (current != null) {
                        current.setReceiveBufferSize(receiveBufferSize);
                    }
                } catch (Throwable ignored) {}
            }
            if (sendBufferSize > 0) {
                try {
                    Socket current = this.socket;
                    if (current != null) {
                        current.setSendBufferSize(sendBufferSize);
                    }
                } catch (Throwable ignored) {}
            }
        } catch (Throwable error) {
            // Every failure, including the connect failure and checked ones from URL parsing or
            // DNS, propagates as the same unwrapped throwable even though none is declared.
            throw sneakyThrow(error);
        }
    }

    /**
     * Closes the writer before the socket, ignoring errors from either, then clears both fields,
     * so a second call finds nulls and does nothing. The constructor calls it after a failed
     * attempt so the next attempt starts with no leftover socket.
     */
    public final void close() {
        try {
            PrintStream currentWriter = this.writer;
            if (currentWriter != null) {
                currentWriter.close();
            }
        } catch (Throwable ignored) {
        }

        try {
            Socket currentSocket = this.socket;
            if (currentSocket != null) {
                currentSocket.close();
            }
        } catch (Throwable ignored) {
        }

        this.writer = null;
        this.socket = null;
    }

    public final void put(String path, long size) throws Exception {
        // PutRequest receives this Ref holding the normalized path, so a path such as "upload" is
        // sent as "/upload".
        Ref.ObjectRef target = new Ref.ObjectRef();
        target.element = path;
        PutRequest request;
        PrintStream out;
        try {
            if (!StringsKt.startsWith(path, "/", false)) {
                target.element = "/" + (String) target.element;
            }
            request = new PutRequest(2, size, target, this);
            out = this.writer;
        } catch (Throwable error) {
            throw new Exception("Failed to send PUT request");
        }
        // Only failures while preparing the request are reported. Errors while writing or flushing
        // are swallowed, and a closed client with a null writer sends nothing and raises no error.
        if (out != null) {
            try {
                request.invoke(out);
                out.flush();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Same flow as put, passing keepAlive and size to GetRequest, with the same silent handling of
     * write errors and a null writer.
     */
    public final void get(String path, boolean keepAlive, int size) throws Exception {
        Ref.ObjectRef target = new Ref.ObjectRef();
        target.element = path;
        GetRequest request;
        PrintStream out;
        try {
            if (!StringsKt.startsWith(path, "/", false)) {
                target.element = "/" + (String) target.element;
            }
            request = new GetRequest(target, this, keepAlive, size);
            out = this.writer;
        } catch (Throwable error) {
            throw new Exception("Failed to send GET request");
        }
        if (out != null) {
            try {
                request.invoke(out);
                out.flush();
            } catch (Throwable ignored) {
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged and the method never
        // returns. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
