package unnamed;

/**
 * Written here from its caller (ViewAdapterBridge's trace route case): told of a trace route's hops as each
 * ends, then of its result or its failure.
 */
public interface TracerouteListener {
    void onHop(TracerouteHop hop);

    void onComplete(TracerouteResult result);

    void onFailed(int code, String reason);
}
