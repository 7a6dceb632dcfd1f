/*
 * Flow wrapper around an upstream flow and a job. Fusing with a new context, capacity and overflow
 * policy goes to StatsMath.fuse, and collect hands the collector to the upstream.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowDelegate implements tn5, qy1, j62 {

    public final wn5 upstream;
    private final ex2 job;

    public FlowDelegate(wn5 upstream, ty5 job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final qy1 a(by0 context, int capacity, w90 overflow) {
        return StatsMath.fuse(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(ry1 collector, Continuation continuation) {
        // The upstream collection never completes normally.
        this.upstream.collect(collector, continuation);
        return ly0.COROUTINE_SUSPENDED;
    }
}
