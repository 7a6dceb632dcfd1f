package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.zalrobex.sdk.core.repository.kpi.throughput.speedtest.UploadLinksResponse;

import org.junit.Test;

import java.util.Arrays;

/**
 * The speed test's socket client and upload links: the upload links are paths on the first link's
 * host, and a URL without a scheme is refused (downloads, uploads and a server that does not answer:
 * SpeedTestSessionTest).
 */
public class SpeedTestSocketTest {

    private static final ClientConfig SOCKET = new ClientConfig() {
        public int getConnectTimeout() { return 2000; }
        public int getReadTimeout() { return 5000; }
        public int getReceiveBufferSize() { return 0; }
        public int getSendBufferSize() { return 0; }
        public boolean preferIpv4() { return true; }
    };

    @Test
    public void uploadLinksArePathsOnTheFirstLinksHost() {
        UploadLinksResponse links = new Gson().fromJson("{\"id\":\"7\",\"provider\":\"p\",\"links\":"
                + "[\"https://up.example/a/1?sig=x\",\"https://up.example/a/2\"]}", UploadLinksResponse.class);
        assertEquals("https://up.example", links.getHost());
        assertEquals(Arrays.asList("/a/1?sig=x", "/a/2"), links.getLinks());
        assertEquals("", new Gson().fromJson("{\"links\":[]}", UploadLinksResponse.class).getHost());
    }

    @Test
    public void aUrlWithoutSchemeIsMalformed() throws Exception {
        try {
            new HttpSocketClient("download", "127.0.0.1/test", SOCKET);
            fail("a URL without a scheme was taken");
        } catch (IllegalStateException e) {
            assertEquals("Malformed URL 127.0.0.1/test", e.getMessage());
        }
    }
}
