package unnamed;

import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written here from its caller (WebAnalysisStarter, which launches it in its trigger's scope): the
 * coroutine block that makes the KPI's record of a run: it hands the SDK's web analysis settings to the
 * record's factory and keeps what it gives as the trigger's last result.
 */
public final class JobTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChangeCallback factory;
    private final KpiTrigger trigger;

    public JobTask(ChangeCallback factory, KpiTrigger trigger) {
        this.factory = factory;
        this.trigger = trigger;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Object settings = ServiceLocator.get(trigger.container.context).sdkSettings().kpiSettings().webSettings().get();
        trigger.kpiState.lastResult = factory.invoke(settings);
        return Unit.INSTANCE;
    }
}
