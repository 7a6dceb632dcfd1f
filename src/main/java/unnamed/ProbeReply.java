package unnamed;

import com.zalrobex.weplansdk.TraceRouteProbe;
import com.zalrobex.weplansdk.TraceRouteProbeResult;

import kotlin.text.StringsKt;

/**
 * Written here from its caller (ViewAdapterBridge's trace route case): a probe of a hop as the output gives
 * it, the host piece " name (ip)" and the reply's " 0.123 ms"; TIMEOUT is a probe without a reply (the
 * output's "*"). It is the SDK's TraceRouteProbe and, when answered, its result.
 */
public final class ProbeReply implements TraceRouteProbe, TraceRouteProbeResult {
    public static final ProbeReply TIMEOUT = new ProbeReply(null, null);

    public final String host;
    public final String time;

    public ProbeReply(String host, String time) {
        this.host = host;
        this.time = time;
    }

    @Override
    public boolean isSuccess() {
        return TraceRouteProbe.DefaultImpls.isSuccess(this);
    }

    @Override
    public TraceRouteProbeResult getResult() {
        return time == null ? null : this;
    }

    @Override
    public String getName() {
        return StringsKt.substringBefore(host.trim(), " (", host.trim());
    }

    @Override
    public String getIp() {
        return StringsKt.substringBefore(StringsKt.substringAfter(host, "(", ""), ")", "");
    }

    @Override
    public double getRtt() {
        return Double.parseDouble(StringsKt.substringBefore(time.trim(), " ", time.trim()));
    }
}
