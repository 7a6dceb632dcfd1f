package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written here from its subclass TestTrigger and from WebAnalysisStarter, which reads its fields: a
 * trigger that starts one KPI's runs on the session's events. It runs its coroutines in the
 * session's scope, reads the KPI's settings through its provider, and hands the calls it enqueues to
 * the session, which tells each whether it may run.
 */
public abstract class KpiTrigger implements CoroutineScope {
    public final KpiType kpiType;
    public final Session sdkController;
    public final ServiceContainer container;
    public final ServiceContainer connectionRepository;
    public final LazyValue receiverHolder;
    public final KpiPriority priority;
    public final KpiState kpiState;
    public final KpiProvider kpiProvider;

    protected KpiTrigger(KpiType kpiType, Session session, ServiceContainer container, KpiPriority priority, KpiState state) {
        this.kpiType = kpiType;
        this.sdkController = session;
        this.container = container;
        this.connectionRepository = container;
        this.receiverHolder = container.webAnalysisReceiverHolder;
        this.priority = priority;
        this.kpiState = state;
        this.kpiProvider = new KpiProvider(container.context);
    }

    /** An event of the session (screen, activity, power, a manual start). */
    public abstract void onEvent(Object event);

    public final void beginRun() {
        kpiState.runs++;
    }

    public final void enqueue(Function1 call) {
        sdkController.enqueue(call);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return sdkController.coroutineContext;
    }
}
