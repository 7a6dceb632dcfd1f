/*
 * A Kotlin Function1 used as a job-service callback, with its behaviour chosen by mode. In mode 0
 * it restores the stored SDK work mode from preferences. It then either hands a DispatchTask to
 * the lazily resolved SdkController when that controller is ready, or passes a mode-1 instance of
 * itself to AutoRevokeHelper.Z. Any other mode ends the job with jobFinished(parameters, false).
 * Every path returns Unit.
 */
package unnamed;

import android.app.job.JobParameters;

import com.zalrobex.sdk.core.provider.HeartbeatProvider;
import com.zalrobex.weplansdk.SdkWorkMode;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two callbacks in one class. Mode 0 runs the job with a WeakHolder argument. Mode 1, and any
 * other value, finishes the job.
 */
public final class SubscriptionJobCallback implements Function1 {

    public final int mode;
    public final HeartbeatProvider.SubscriptionInfoJobService service;
    public final JobParameters parameters;

    public SubscriptionJobCallback(final HeartbeatProvider.SubscriptionInfoJobService service, final JobParameters parameters, final int mode) {
        this.mode = mode;
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke(final Object it) {

        Unit unit = Unit.INSTANCE;

        final JobParameters parameters = this.parameters;
        final HeartbeatProvider.SubscriptionInfoJobService service = this.service;
        switch (this.mode) {
            case 0: {
                final WeakHolder context = (WeakHolder) it;
                int serviceValue = HeartbeatProvider.SubscriptionInfoJobService.DEFAULT_VALUE;

                // getClass() acts as a null check here: a null argument throws
                // NullPointerException before any work starts.
                context.getClass();

                SdkWorkMode sdk = SdkWorkMode.DEFAULT;
                // The preference is stored as a long and defaults to 5 when absent. It is narrowed
                // to int before TimeUtils.toWorkMode maps it.
                SdkWorkMode currentSdkWorkMode = TimeUtils.toWorkMode((int) ServiceLocator.get(service).preferences().getLongPreference("currentSdkWorkMode", 5));
                // applyWorkMode is called only for a non-DEFAULT mode, so the DEFAULT value
                // triggers no call.
                if (SdkWorkMode.DEFAULT != currentSdkWorkMode) {
                    TimeUtils.applyWorkMode(currentSdkWorkMode);
                }

                // The cast means lazyController must hold a LazyValue2 whose value is an
                // SdkController.
                SdkController controller = (SdkController) ((LazyValue2) ComposerBindings.getBindings(service).lazyController).getValue();

                if (controller.isReady()) {
                    DispatchTask runJob = new DispatchTask(7, context, service, parameters);
                    // The controller's state is set to 2 before execute is called with a
                    // DispatchTask of code 7, which carries the holder, the service and the
                    // parameters.
                    controller.state = 2;
                    controller.execute(runJob);
                } else {
                    // Finish the job on the UI thread.
                    SubscriptionJobCallback jobCallback = new SubscriptionJobCallback(service, parameters, 1);
                    // The mode-1 callback handed over here calls jobFinished on the captured
                    // service once it is invoked with the service.
                    AutoRevokeHelper.Z(context, jobCallback);
                }

                return unit;
            }
            case 1: {
                // The argument must be the job service, but it is only null-checked; jobFinished
                // is called on the captured service.
                final HeartbeatProvider.SubscriptionInfoJobService target = (HeartbeatProvider.SubscriptionInfoJobService) it;
                int serviceValue = HeartbeatProvider.SubscriptionInfoJobService.DEFAULT_VALUE;
                target.getClass();
                // Passing false to jobFinished asks the system not to reschedule this job.
                service.jobFinished(parameters, false);
                return unit;
            }
            // Same steps as case 1, so any unknown mode value ends the job the same way.
            default: {
                final HeartbeatProvider.SubscriptionInfoJobService target = (HeartbeatProvider.SubscriptionInfoJobService) it;
                int serviceValue = HeartbeatProvider.SubscriptionInfoJobService.DEFAULT_VALUE;
                target.getClass();
                service.jobFinished(parameters, false);
                return unit;
            }
        }
    }
}
