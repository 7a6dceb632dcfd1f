package com.pelmeren.traceroute;

/**
 * Stand-in for the bundled native trace route library's callback (not served), written from its one
 * implementation, the SDK's ViewAdapterBridge: each piece of the trace's output as it is printed, then
 * the finished trace or its failure.
 */
public interface TraceRouteCallback {
    void onSuccess(TraceRouteResult result);

    void onFailed(int code, String reason);

    void onUpdate(String text);
}
