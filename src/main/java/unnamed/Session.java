package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.WeplanSdkInit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Written here from its callers (TestTrigger, KpiTrigger, WebAnalysisStarter as its trigger's
 * sdkController): the SDK's KPI session, started once the SDK is initialized (TardisServiceAction 1).
 * It holds the KPI triggers (the web analysis' TestTrigger, the ping's PingRunner, the trace route's
 * TraceRouteTrigger, the video test's YoutubeTrigger, the speed test's SpeedTestModel), runs the calls
 * they enqueue one at a time, and gives their coroutines a scope. KPIs are generated while the SDK is
 * enabled. It starts the KPI sources that are built (MultiSourceMonitor's connection, audio mode, usage
 * access, coverage and screen) and hands their values to the triggers: the screen's state (ScreenState,
 * which TestTrigger names ActivityStatus) starts each of them when it is ACTIVE.
 */
public final class Session {
    private static Session current;

    public final Context context;
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());
    public final List<KpiTrigger> triggers = new CopyOnWriteArrayList<>();
    public final List<AbstractListener> sources = new CopyOnWriteArrayList<>();
    private final ExecutorService calls = Executors.newSingleThreadExecutor();

    private Session(Context context) {
        this.context = context;
    }

    /** The session of the application, started on its first call. */
    public static synchronized Session start(Context context) {
        Context application = context.getApplicationContext();
        if (current == null || current.context != application) {
            Session session = new Session(application);
            ServiceContainer container = ServiceContainer.get(application);
            session.triggers.add(new TestTrigger(session, new KpiState(), KpiPriority.Default, container));
            session.triggers.add(new PingRunner(session, container));
            session.triggers.add(new TraceRouteTrigger(session, new KpiState(), container));
            session.triggers.add(new YoutubeTrigger(session, new KpiState(), KpiPriority.Default, container));
            session.triggers.add(new SpeedTestModel(session, container));
            for (int mode : new int[] {2, 4, 5, 0, 3}) {
                MultiSourceMonitor source = new MultiSourceMonitor(application, mode);
                source.addListener(session::dispatch);
                session.sources.add(source);
            }
            current = session;
        }
        return current;
    }

    public boolean isKpiGenEnabled() {
        return WeplanSdkInit.INSTANCE.isEnabled(context);
    }

    /** The SDK's KPIs are active while it is enabled. */
    public boolean isActive() {
        return isKpiGenEnabled();
    }

    public void dispatch(Object event) {
        for (KpiTrigger trigger : triggers) {
            trigger.onEvent(event);
        }
    }

    /** Runs the call after those enqueued before it; it is told whether the SDK's KPIs are still active. */
    public void enqueue(Function1 call) {
        calls.execute(() -> call.invoke(isActive()));
    }
}
