package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The speed test's socket client: a URL without a scheme is refused (downloads, uploads and a server
 * that does not answer: SpeedTestSessionTest).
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
    public void aUrlWithoutSchemeIsMalformed() throws Exception {
        try {
            new HttpSocketClient("download", "127.0.0.1/test", SOCKET);
            fail("a URL without a scheme was taken");
        } catch (IllegalStateException e) {
            assertEquals("Malformed URL 127.0.0.1/test", e.getMessage());
        }
    }
}
