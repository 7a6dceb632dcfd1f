package unnamed;

import com.zalrobex.weplansdk.TraceRouteHop;
import com.zalrobex.weplansdk.TraceRouteProbe;

import java.util.ArrayList;
import java.util.List;

/**
 * Written here from its caller (ViewAdapterBridge's trace route case): one hop of a trace route, its number
 * and its probes as the output gives them. It is the SDK's TraceRouteHop, whose serializer writes it.
 */
public final class TracerouteHop implements TraceRouteHop {
    public final int hopNumber;
    public final List<TraceRouteProbe> probes = new ArrayList<>();

    public TracerouteHop(int hopNumber) {
        this.hopNumber = hopNumber;
    }

    @Override
    public int getHopNumber() {
        return hopNumber;
    }

    @Override
    public List<TraceRouteProbe> getProbes() {
        return probes;
    }
}
