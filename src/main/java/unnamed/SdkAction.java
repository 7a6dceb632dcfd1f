package unnamed;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.provider.SdkProvider;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.WeplanSdkInit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the first-commit merged lambda SdkAction, which waits whole in src/pending (its case
 * 0, the start-up provider's dispatched work, calls two classes that stand nowhere): cases 0 to 5,
 * as the first commit has them (built callers create 0 to 3 and 5; nothing built creates 4). 0 does
 * nothing here, 1 and 2 send the SDK receiver's start and stop broadcasts, 3 schedules the start job
 * (270787), 4 disables the SDK, 5 stops it in the SDK's process when that runs.
 */
public final class SdkAction implements Function1 {
    public final int actionId;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.actionId) {
            case 0:
                // The first commit's case 0 runs HiddenDataRepository.w(context) and
                // SliderComposable.l(context): classes that stand nowhere, with nothing to write them from.
                ((WeakHolder) obj).getClass();
                return unit;
            case 1:
                WeakHolder weakHolder = (WeakHolder) obj;
                weakHolder.getClass();
                String clientId = BuildSdkConfigRepositoryKt.getSdkConfig(context).getClientId();
                // Branches 1 and 2 differ only in the 0 or 1 passed to the sender.
                AutoRevokeHelper.Z(weakHolder, new SdkBroadcastSender(context, 0, clientId));
                return unit;
            case 2:
                WeakHolder stopHolder = (WeakHolder) obj;
                stopHolder.getClass();
                String stopClientId = BuildSdkConfigRepositoryKt.getSdkConfig(context).getClientId();
                AutoRevokeHelper.Z(stopHolder, new SdkBroadcastSender(context, 1, stopClientId));
                return unit;
            case 3:
                ((WeakHolder) obj).getClass();
                Object systemService = context.getSystemService("jobscheduler");
                systemService.getClass();
                JobScheduler jobScheduler = (JobScheduler) systemService;
                // Cancelling first leaves at most one pending job under id 270787 once the new one
                // is scheduled.
                jobScheduler.cancel(StartSdkJobService.JOB_ID);
                // A persisted job needs the
                // RECEIVE_BOOT_COMPLETED permission, or scheduling throws.
                JobInfo.Builder builder = new JobInfo.Builder(StartSdkJobService.JOB_ID, new ComponentName(context, StartSdkJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).setRequiresCharging(false);
                jobScheduler.schedule(builder.build());
                return unit;
            case 4:
                WeakHolder disableHolder = (WeakHolder) obj;
                disableHolder.getClass();
                if (WeplanSdkInit.INSTANCE.isEnabled(context)) {
                    ServiceLocator.get(context).preferences().saveBooleanPreference("sdk_enabled", false);
                }
                AutoRevokeHelper.Z(disableHolder, new SdkAction(context, 5));
                return unit;
            default:
                obj.getClass();
                context.getClass();
                Object activityService = context.getSystemService("activity");
                activityService.getClass();
                Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) activityService).getRunningAppProcesses();
                // getRunningAppProcesses may return null, which is treated as no match.
                if (runningAppProcesses != null) {
                    String serviceName = context.getString(R.string.service_name);
                    serviceName.getClass();
                    // Only acts when a process named after the service is running.
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        String processName = runningAppProcessInfo.processName;
                        processName.getClass();
                        if (processName.contains(serviceName)) {
                            // Only the first matching process triggers action 2, and the loop
                            // stops there.
                            AutoRevokeHelper.t(SdkReceiver.Companion, new SdkAction(context, 2));
                            return unit;
                        }
                    }
                }
                return unit;
        }
    }

    public SdkAction(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    /**
     * sdkProvider is ignored, and this constructor always selects action 0.
     */
    public SdkAction(SdkProvider sdkProvider, Context context) {
        this.actionId = 0;
        this.context = context;
    }
}
