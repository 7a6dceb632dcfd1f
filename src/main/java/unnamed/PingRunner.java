package unnamed;

import android.telephony.SubscriptionManager;

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.OrmLitePingDataSource;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceLocator;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written here from its caller (TaskFunction 7, which reads its tester, network monitor and SIM, and
 * runs the run's record in the background for it): the ping KPI's runner, for the default data SIM.
 * Its start is invented here, as no file creates TaskFunction 7: like the web analysis' trigger
 * (TestTrigger), it takes the KPI session's events, and the screen's ACTIVE state (with the SDK
 * enabled) begins a run on the session's queue: the first host of the SDK's ping settings
 * (kpiSettings().pingSettings(), server key PingSettings), over the IP version that the settings pick
 * for the connection in use (no built source gives the Wi-Fi's IPv6 capability). It is the run's
 * listener: the record (PingResultTask) is kept in the ping table and as its last result.
 */
public final class PingRunner extends KpiTrigger implements ResultListener {
    public final LazyValue2 tester = new LazyValue2(() -> new PingTester());
    public final LazyValue2 networkMonitor = new LazyValue2(() -> new NetworkMonitor());
    public final int subscription = SubscriptionManager.getDefaultDataSubscriptionId();

    public PingRunner(Session session, ServiceContainer container) {
        super(KpiType.PING, session, container, KpiPriority.Default, new KpiState());
    }

    @Override
    public void onEvent(Object event) {
        if (event != ScreenState.ACTIVE || !sdkController.isKpiGenEnabled()) {
            return;
        }
        beginRun();
        PingSettings settings = ServiceLocator.get(container.context).sdkSettings().kpiSettings().pingSettings().get();
        NetworkType network = container.getNetworkType();
        ConnectionType connection = network == NetworkType.WIFI ? ConnectionType.WIFI
                : network == NetworkType.UNKNOWN ? ConnectionType.UNKNOWN : ConnectionType.MOBILE;
        List<IpVersion> targets = Collections.singletonList(settings.resolveIpVersion(connection, null));
        TaskFunction run = new TaskFunction(0, this, settings.getHost(), settings, this);
        enqueue(active -> {
            if ((Boolean) active) {
                AutoRevokeHelper.runAsync(this, holder -> run.invoke(targets));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResult(Object record, Continuation continuation) {
        new OrmLitePingDataSource(container.context).save((PingSnapshot) record, () -> subscription);
        kpiState.lastResult = record;
    }
}
