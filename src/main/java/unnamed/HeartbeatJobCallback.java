package unnamed;

import android.app.job.JobParameters;

import com.zalrobex.sdk.core.provider.HeartbeatProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The heartbeat job's callbacks, as SubscriptionJobCallback's for the subscription job. Mode 0 runs
 * the job (DispatchTask 6) when the SDK's controller is ready, else finishes it; mode 1, and any
 * other value, finishes the job.
 */
public final class HeartbeatJobCallback implements Function1<Object, Unit> {
    public final HeartbeatProvider.HeartbeatJobService service;
    public final JobParameters parameters;
    public final int mode;

    public HeartbeatJobCallback(HeartbeatProvider.HeartbeatJobService service, JobParameters parameters, int mode) {
        this.service = service;
        this.parameters = parameters;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object it) {
        if (mode == 0) {
            WeakHolder context = (WeakHolder) it;
            SdkController controller = (SdkController) ComposerBindings.getBindings(service).lazyController.getValue();
            if (controller.isReady()) {
                controller.state = 2;
                controller.execute(new DispatchTask(6, context, service, parameters));
            } else {
                AutoRevokeHelper.Z(context, new HeartbeatJobCallback(service, parameters, 1));
            }
            return Unit.INSTANCE;
        }
        // false tells JobScheduler not to reschedule this run; the periodic schedule still applies.
        service.jobFinished(parameters, false);
        return Unit.INSTANCE;
    }
}
