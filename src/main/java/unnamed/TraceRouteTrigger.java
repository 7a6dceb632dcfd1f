package unnamed;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.Unit;

/**
 * Written here (no file starts a trace route; the SDK's trace route settings, table and sync are built): the
 * trace route's trigger in the KPI session, beside the web analysis' TestTrigger and on the same event, the
 * screen's ACTIVE state. With the settings' automatic test on, it traces the route to one of their
 * destinations with their parameters, one at a time and at most once per ban time, and the run stores its
 * record (TraceRouteRun). The settings' getters stand under other names than the keys they are read from
 * (their serializers): the KPI settings' isEnabled is "autoTest", getMaxHops "banTimeMinutes", isAutoStart
 * "saveResult"; the parameters' getPacketSize is "maxHops", getProbes "probesPerHop", getRetries
 * "probeTimeoutSeconds".
 */
public final class TraceRouteTrigger extends KpiTrigger {
    private TracerouteSession current;
    private long lastStart;

    public TraceRouteTrigger(Session session, KpiState state, ServiceContainer container) {
        super(KpiType.TRACE_ROUTE, session, container, KpiPriority.Default, state);
    }

    @Override
    public void onEvent(Object event) {
        if (event == ScreenState.ACTIVE && sdkController.isKpiGenEnabled()) {
            enqueue(active -> {
                if ((Boolean) active) {
                    start();
                }
                return Unit.INSTANCE;
            });
        }
    }

    private void start() {
        TraceRouteSettings settings = ServiceLocator.get(container.context).sdkSettings().kpiSettings().traceRouteSettings().get();
        TraceRouteKpiSettings kpi = settings.getKpiSettings();
        long now = System.currentTimeMillis();
        boolean banned = lastStart != 0 && now - lastStart < kpi.getMaxHops() * 60_000L;
        if (!kpi.isEnabled() || banned || (current != null && current.running)) {
            return;
        }
        beginRun();
        lastStart = now;
        TraceRouteParams params = settings.getParams();
        TraceRouteRun run = new TraceRouteRun(container.context, settings.getDestination(), params, kpi.isAutoStart(), kpiState);
        current = new TracerouteSession(run.destination, run);
        current.start(params.getPacketSize(), params.getProbes(), params.getRetries());
    }
}
