package unnamed;

import android.app.job.JobParameters;

import com.zalrobex.sdk.core.provider.HeartbeatProvider;
import com.zalrobex.weplansdk.ServiceLocator;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The heartbeat job's work, off the main thread, chosen by mode (3, the one its caller creates):
 * sends the periodic heartbeat to the SDK's server once the SDK is registered there, then finishes
 * the job on the main thread.
 */
public final class JobFinishTask implements Function1<Object, Unit> {
    public static final String EVENT_TYPE = "heartbeat";

    public final HeartbeatProvider.HeartbeatJobService service;
    public final JobParameters parameters;
    public final int mode;

    public JobFinishTask(HeartbeatProvider.HeartbeatJobService service, JobParameters parameters, int mode) {
        this.service = service;
        this.parameters = parameters;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object holder) {
        ServiceLocator locator = ServiceLocator.get(service);
        if (locator.registration().isRegistered()) {
            locator.registration().sendHeartbeat(EVENT_TYPE);
        }
        AutoRevokeHelper.Z(new WeakHolder(new WeakReference<>(service)), new HeartbeatJobCallback(service, parameters, 1));
        return Unit.INSTANCE;
    }
}
