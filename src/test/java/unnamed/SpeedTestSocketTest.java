package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zalrobex.sdk.core.repository.kpi.throughput.speedtest.UploadLinksResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import server.SpeedTestEndpoints;

/**
 * The speed test's socket client against the local speed-test server: the servers come from the
 * speed-test settings, a download gets the bytes that its file or size asks for, the upload links
 * are paths on the first link's host, and a server that does not answer ends in the client's connect
 * error (the upload counted by the server: SpeedTestSessionTest).
 */
public class SpeedTestSocketTest {
    private HttpServer http;
    private String url;

    private static final ClientConfig SOCKET = new ClientConfig() {
        public int getConnectTimeout() { return 2000; }
        public int getReadTimeout() { return 5000; }
        public int getReceiveBufferSize() { return 0; }
        public int getSendBufferSize() { return 0; }
        public boolean preferIpv4() { return true; }
    };

    @Before
    public void start() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SpeedTestEndpoints.register(http);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        http.stop(0);
    }

    /** Reads one HTTP answer from the client's socket: status line and body bytes. */
    private static String[] readAnswer(HttpSocketClient client) throws Exception {
        InputStream in = client.socket.getInputStream();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[64 * 1024];
        // until the server closes, or the body's Content-Length is in
        for (int n; (n = in.read(buffer)) != -1; ) {
            all.write(buffer, 0, n);
            String head = all.toString(StandardCharsets.ISO_8859_1);
            int end = head.indexOf("\r\n\r\n");
            int length = head.indexOf("Content-length: ");
            if (end > 0 && length > 0 && length < end
                    && all.size() - end - 4 >= Long.parseLong(head.substring(length + 16, head.indexOf("\r\n", length)))) {
                break;
            }
        }
        byte[] bytes = all.toByteArray();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int headEnd = text.indexOf("\r\n\r\n");
        return new String[]{text.substring(0, text.indexOf("\r\n")), String.valueOf(bytes.length - headEnd - 4),
                new String(Arrays.copyOfRange(bytes, headEnd + 4, bytes.length), StandardCharsets.UTF_8)};
    }

    @Test
    public void downloadsTheSizesThatTheSettingsAskFor() throws Exception {
        SpeedTestConfig settings = new SpeedTestConfig(JsonParser.parseString(
                "{\"downloadServer\":\"" + url + "\",\"downloadUrl\":\"test/download/256KB.bin\"}").getAsJsonObject());
        HttpSocketClient whole = new HttpSocketClient("download", settings.getDownloadServer(), SOCKET);
        whole.get(settings.getDownloadUrl(), false, 0);
        String[] answer = readAnswer(whole);
        whole.close();
        assertEquals("HTTP/1.1 200 OK", answer[0]);
        assertEquals("262144", answer[1]);

        HttpSocketClient part = new HttpSocketClient("download", settings.getDownloadServer(), SOCKET);
        part.get("/" + settings.getDownloadUrl(), false, 1000);
        answer = readAnswer(part);
        part.close();
        assertTrue(answer[0], answer[0].startsWith("HTTP/1.1 206"));
        assertEquals("1000", answer[1]);
    }

    @Test
    public void uploadLinksArePathsOnTheFirstLinksHost() {
        UploadLinksResponse links = new Gson().fromJson("{\"id\":\"7\",\"provider\":\"p\",\"links\":"
                + "[\"https://up.example/a/1?sig=x\",\"https://up.example/a/2\"]}", UploadLinksResponse.class);
        assertEquals("https://up.example", links.getHost());
        assertEquals(Arrays.asList("/a/1?sig=x", "/a/2"), links.getLinks());
        assertEquals("", new Gson().fromJson("{\"links\":[]}", UploadLinksResponse.class).getHost());
    }

    @Test
    public void serverThatDoesNotAnswerFailsTheConnect() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        try {
            new HttpSocketClient("download", "http://127.0.0.1:" + closedPort + "/", SOCKET);
            fail("connected to a closed port");
        } catch (Exception e) {
            assertEquals("Failed to connect. Mode not set", e.getMessage());
        }
        try {
            new HttpSocketClient("download", "127.0.0.1/test", SOCKET);
            fail("a URL without a scheme was taken");
        } catch (IllegalStateException e) {
            assertEquals("Malformed URL 127.0.0.1/test", e.getMessage());
        }
    }
}
