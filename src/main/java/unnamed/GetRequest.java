package unnamed;

import java.io.PrintStream;

import kotlin.jvm.internal.Ref;

/**
 * Writes HttpSocketClient's GET request for the path: HTTP/1.1 to the client's host, in its
 * language, keeping the connection alive or closing it after the answer; a positive size asks
 * for that many bytes from the start (Range).
 */
public final class GetRequest {
    private final Ref.ObjectRef path;
    private final HttpSocketClient client;
    private final boolean keepAlive;
    private final int size;

    public GetRequest(Ref.ObjectRef path, HttpSocketClient client, boolean keepAlive, int size) {
        this.path = path;
        this.client = client;
        this.keepAlive = keepAlive;
        this.size = size;
    }

    public final void invoke(PrintStream out) {
        out.print("GET " + path.element + " HTTP/1.1\r\n");
        out.print("Host: " + client.host + (client.port != -1 ? ":" + client.port : "") + "\r\n");
        out.print("Accept-Language: " + client.languageTag + "\r\n");
        if (size > 0) {
            out.print("Range: bytes=0-" + (size - 1) + "\r\n");
        }
        out.print("Connection: " + (keepAlive ? "keep-alive" : "close") + "\r\n\r\n");
    }
}
