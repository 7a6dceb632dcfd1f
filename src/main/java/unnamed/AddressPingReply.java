package unnamed;

/**
 * Written here from its caller (AppHelper.parsePingOutput): a reply line that gives the address only
 * ("64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.05 ms"), which is its host and its IP.
 */
public final class AddressPingReply extends HostPingReply {
    public AddressPingReply(int bytes, String host, int seq, int ttl, double time, boolean truncated) {
        super(bytes, host, host, seq, ttl, time, truncated);
    }
}
