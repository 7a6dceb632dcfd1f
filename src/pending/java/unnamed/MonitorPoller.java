/*
 * Singleton poller that owns a coroutine scope built on a supervisor job. start does nothing if
 * the poller is already running or if no pendingRequest has been set. Otherwise it marks the
 * poller as running, launches a CoroutineBlock for that monitor in the scope, and keeps the
 * returned job. stateFlow starts at null and is also exposed as sharedFlow and DEFAULT_FLOW.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.LinkedHashSet;

public final class MonitorPoller {
    public static final MonitorPoller INSTANCE = new MonitorPoller();
    /**
     * This field is initialized after INSTANCE in declaration order, so it reads the flow of a
     * fully built singleton. Declaring it first would dereference a null INSTANCE.
     */
    public static final kz5 DEFAULT_FLOW = MonitorPoller.INSTANCE.sharedFlow;
    public Job3 job;
    public NetworkTrafficMonitor pendingRequest;
    public boolean running;
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public final kz5 stateFlow = StateFlowFactory.create(null);
    public final CoroutineScope2 scope;
    public final ThroughputSampler queue;
    /**
     * The interval defaults to 1000 ms. It is volatile so a write from one thread is seen by
     * readers on other threads.
     */
    public volatile long intervalMs;
    public final kz5 sharedFlow;

    public MonitorPoller() {
        JobHandle supervisor = JobFactory.supervisorJob();
        DispatcherRef dispatcher = DispatcherRegistry.dispatcher;
        // Because of the supervisor job, a failing child coroutine does not cancel the whole
        // scope.
        scope = CoroutineScopeKt.CoroutineScope(ContextUtils.combine(supervisor, u81.c));
        queue = new ThroughputSampler();
        intervalMs = 1000L;
        sharedFlow = stateFlow;
    }

    /**
     * The method is synchronized, so two concurrent callers cannot both pass the running check and
     * launch two jobs.
     */
    public final synchronized void start() {
        if (this.running) {
            return;
        }
        NetworkTrafficMonitor networkTrafficMonitor = this.pendingRequest;
        if (networkTrafficMonitor == null) {
            return;
        }
        // running is set before the launch and is never cleared in this class, so every later
        // start returns early.
        this.running = true;
        if (networkTrafficMonitor == null) {
            return;
        }
        this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, networkTrafficMonitor, null, 29));
    }
}
