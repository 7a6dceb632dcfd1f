package unnamed;

/**
 * Socket settings of a speed-test connection: timeouts and buffer sizes (zero or less keeps the
 * system's default) and whether an IPv4 address is preferred over an IPv6 one.
 */
public interface ClientConfig {
    int getConnectTimeout();

    int getReadTimeout();

    int getReceiveBufferSize();

    int getSendBufferSize();

    boolean preferIpv4();
}
