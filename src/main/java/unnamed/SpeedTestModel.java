package unnamed;

import android.telephony.SubscriptionManager;

import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SyncableEventDataSource;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.SpeedTestSnapshot;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written here from its caller (TaskFunction 19, which clears its busy flag when the run's request comes and
 * queues the job in the background for it): the speed test KPI's runner. Its start is invented here, as no
 * file creates TaskFunction 19: like the ping's runner it takes the KPI session's events, and the screen's
 * ACTIVE state (with the SDK enabled; the speed test's settings give no switch or interval) asks for a run
 * on the session's queue, on the SDK's speed test settings (kpiSettings().speedTestSettings(), server key
 * SpeedTestSettings) with the host's default stream profile. It is the run's listener: the record (TestJob)
 * is kept in the speed test table, for the default data SIM, and as its last result.
 */
public final class SpeedTestModel extends KpiTrigger implements ResultListener {
    public boolean busy;

    public SpeedTestModel(Session session, ServiceContainer container) {
        super(KpiType.SPEED_TEST, session, container, KpiPriority.Default, new KpiState());
    }

    @Override
    public void onEvent(Object event) {
        if (event != ScreenState.ACTIVE || !sdkController.isKpiGenEnabled() || busy) {
            return;
        }
        busy = true;
        beginRun();
        enqueue(active -> {
            if ((Boolean) active) {
                TestEnvironment environment = new TestEnvironment(ServiceLocator.get(container.context).sdkSettings().kpiSettings().speedTestSettings().get());
                new TaskFunction(this, this, environment, TestOptions.DEFAULT, 19).invoke(new TestRequest(UUID.randomUUID().toString()));
            } else {
                busy = false;
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResult(Object record, Continuation continuation) {
        int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        new SyncableEventDataSource.SpeedTest(container.context).save((SpeedTestSnapshot) record, () -> subscriptionId);
        kpiState.lastResult = record;
    }
}
