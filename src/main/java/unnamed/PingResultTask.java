package unnamed;

import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingConfig;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.UnknownEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written here from its caller (TaskFunction 7, which runs it in the background after a ping): the
 * record of one ping run as the ping store takes it: the host, the run's parameters (count, interval,
 * packet size), its result, IP version and network, taken when the run ends; run, it hands itself to
 * the runner's listener. The run gets no host test, origin, opinion score or device state, so these
 * are the values that the event rows keep for an unknown one (UnknownEvent), as for the web analysis.
 */
public final class PingResultTask extends UnknownEvent implements PingSnapshot, PingConfig, Function1<Object, Object> {
    private final ResultListener listener;
    private final IpVersion ipVersion;
    private final String destination;
    private final PingMetrics pingInfo;
    private final NetworkCoverageType network;
    private final int count;
    private final double interval;
    private final int packetSize;
    private final WeplanDate date = new WeplanDate();

    public PingResultTask(PingRunner runner, ResultListener listener, IpVersion ipVersion, String destination, PingMetrics pingInfo,
                          NetworkCoverageType network, int count, double interval, int packetSize, boolean userLatency) {
        this.listener = listener;
        this.ipVersion = ipVersion;
        this.destination = destination;
        this.pingInfo = pingInfo;
        this.network = network;
        this.count = count;
        this.interval = interval;
        this.packetSize = packetSize;
    }

    /** The second argument is a suspending call's continuation; this background call is none. */
    @Override
    public Object invoke(Object holder) {
        listener.onResult(this, null);
        return Unit.INSTANCE;
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }

    @Override
    public String getDestination() {
        return destination;
    }

    @Override
    public PingConfig getPingParams() {
        return this;
    }

    @Override
    public PingMetrics getPingInfo() {
        return pingInfo;
    }

    @Override
    public IpVersion getIpVersion() {
        return ipVersion;
    }

    @Override
    public NetworkCoverageType getNetwork() {
        return network;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public double getInterval() {
        return interval;
    }

    @Override
    public int getPacketSize() {
        return packetSize;
    }

    @Override
    public String toJsonString() {
        return PingConfig.JsonSupport.toJson(this);
    }
}
