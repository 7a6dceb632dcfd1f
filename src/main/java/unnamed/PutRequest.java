package unnamed;

import java.io.PrintStream;

import kotlin.jvm.internal.Ref;

/**
 * Writes the head of HttpSocketClient's PUT request (case 2): the path on the client's host with
 * the length of the body that the caller then writes.
 */
public final class PutRequest {
    private final int id;
    private final long size;
    private final Ref.ObjectRef path;
    private final HttpSocketClient client;

    public PutRequest(int id, long size, Ref.ObjectRef path, HttpSocketClient client) {
        this.id = id;
        this.size = size;
        this.path = path;
        this.client = client;
    }

    public final void invoke(PrintStream out) {
        switch (id) {
            case 2:
                out.print("PUT " + path.element + " HTTP/1.1\r\n");
                out.print("Host: " + client.host + (client.port != -1 ? ":" + client.port : "") + "\r\n");
                out.print("Accept-Language: " + client.languageTag + "\r\n");
                out.print("Content-Type: application/octet-stream\r\n");
                out.print("Content-Length: " + size + "\r\n\r\n");
                break;
            default:
                throw new IllegalArgumentException("request " + id);
        }
    }
}
