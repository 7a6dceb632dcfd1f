package unnamed;

import com.pelmeren.traceroute.TraceRoute;

import java.util.ArrayList;

/**
 * Written here from its caller (ViewAdapterBridge's trace route case, which reads and sets its fields): one
 * trace route to a target, its hops as the runner's output gives them, the host that the last replies came
 * from, whether it runs, and who is told of its hops and its end (the callback first, then the listeners;
 * no file adds one). start, which no file holds, runs the bundled runner on a thread of its own.
 */
public final class TracerouteSession {
    public final String target;
    public final TracerouteListener callback;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList hops = new ArrayList();
    public volatile boolean running;
    public String lastHost;

    public TracerouteSession(String target, TracerouteListener callback) {
        this.target = target;
        this.callback = callback;
    }

    public void start(int maxHops, int probesPerHop, int timeoutSeconds) {
        running = true;
        ViewAdapterBridge bridge = new ViewAdapterBridge(29, this);
        new Thread(() -> TraceRoute.traceRoute(target, maxHops, probesPerHop, timeoutSeconds, bridge)).start();
    }
}
