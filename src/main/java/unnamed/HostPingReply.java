package unnamed;

import com.zalrobex.weplansdk.PingMetrics;

/**
 * Written here from its caller (AppHelper.parsePingOutput): a reply line that names the host and its
 * address ("64 bytes from name (address): icmp_seq=1 ttl=64 time=0.05 ms").
 */
public class HostPingReply implements PingMetrics.PingRecord {
    private final int bytes;
    private final String host;
    private final String ip;
    private final int seq;
    private final int ttl;
    private final double time;
    private final boolean truncated;

    public HostPingReply(int bytes, String host, String ip, int seq, int ttl, double time, boolean truncated) {
        this.bytes = bytes;
        this.host = host;
        this.ip = ip;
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
        return ip;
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
