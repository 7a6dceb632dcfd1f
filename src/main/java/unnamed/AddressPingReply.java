package unnamed;

import com.zalrobex.weplansdk.PingMetrics;

/**
 * Written here from its caller (AppHelper.parsePingOutput): a reply line that gives the address only
 * ("64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.05 ms"), which is its host and its IP.
 */
public final class AddressPingReply implements PingMetrics.PingRecord {
    private final int bytes;
    private final String host;
    private final int seq;
    private final int ttl;
    private final double time;
    private final boolean truncated;

    public AddressPingReply(int bytes, String host, int seq, int ttl, double time, boolean truncated) {
        this.bytes = bytes;
        this.host = host;
        this.seq = seq;
        this.ttl = ttl;
        this.time = time;
        this.truncated = truncated;
    }

    @Override
    public String getUrl() {
        return host;
    }

    @Override
    public String getIp() {
        return host;
    }

    @Override
    public double getTime() {
        return time;
    }

    @Override
    public int getIcmpSeq() {
        return seq;
    }

    @Override
    public int getPacketSize() {
        return bytes;
    }

    @Override
    public boolean isTruncated() {
        return truncated;
    }

    @Override
    public int getTtl() {
        return ttl;
    }
}
