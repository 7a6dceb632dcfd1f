package unnamed;

/**
 * HttpSocketClient's connection modes: 1 not connected, 2 plain socket, 3 TLS socket.
 */
public final class ConnectionMode {
    private ConnectionMode() {
    }

    /** Whether a connection was made (any mode but 1). */
    public static boolean isSet(int mode) {
        return mode != 1;
    }
}
