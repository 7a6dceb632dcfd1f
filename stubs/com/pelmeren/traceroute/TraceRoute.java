package com.pelmeren.traceroute;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * Stand-in for the bundled native trace route library's runner (not served; no file shows its members, only
 * what its callback, ViewAdapterBridge, reads). It traces with the JDK: for each TTL from 1 it probes the
 * destination with InetAddress.isReachable under that TTL, so a hop answers only when the destination itself
 * is reached (the routers between, whose ICMP replies the JDK cannot read, print "*"). Its output is printed
 * in the classic traceroute's pieces, each handed to onUpdate: "\n N " opens hop N, " name (ip)" names the
 * replying host, "  0.123 ms" a reply, " *" a probe without one, a lone "\n" ends the last hop. The result's
 * message is the classic header, "traceroute to host (ip), N hops max"; a name that does not resolve fails.
 */
public final class TraceRoute {
    private TraceRoute() {
    }

    public static void traceRoute(String host, int maxHops, int probesPerHop, int timeoutSeconds, TraceRouteCallback callback) {
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            callback.onFailed(2, host + ": Name or service not known");
            return;
        }
        boolean reached = false;
        for (int ttl = 1; ttl <= maxHops && !reached; ttl++) {
            callback.onUpdate("\n " + ttl + " ");
            boolean named = false;
            for (int probe = 0; probe < probesPerHop; probe++) {
                long start = System.nanoTime();
                boolean answered;
                try {
                    answered = address.isReachable(null, ttl, timeoutSeconds * 1000);
                } catch (IOException e) {
                    answered = false;
                }
                if (!answered) {
                    callback.onUpdate(" *");
                    continue;
                }
                if (!named) {
                    callback.onUpdate(" " + address.getHostName() + " (" + address.getHostAddress() + ")");
                    named = true;
                }
                callback.onUpdate(String.format(Locale.US, "  %.3f ms", (System.nanoTime() - start) / 1e6));
                reached = true;
            }
        }
        callback.onUpdate("\n");
        TraceRouteResult result = TraceRouteResult.Companion.instance();
        result.setCode(0);
        result.setMessage("traceroute to " + host + " (" + address.getHostAddress() + "), " + maxHops + " hops max");
        callback.onSuccess(result);
    }
}
