/*
 * Runs one action chosen by actionId. Ids 0 to 4 have their own cases, and any other id, such as
 * the 5 that case 4 creates, falls to the default. Ids 1 and 2 pass the holder and a new
 * SdkBroadcastSender (mode 0 or 1) built from a value read through ComponentRegistry. Id 3
 * replaces the start job, and id 4 clears the enabled preference and chains id 5. The default
 * looks for a matching running process and, if one is found, chains id 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.provider.SdkProvider;
import com.zalrobex.sdk.core.service.StartSdkJobService;

public final class SdkAction implements Function1 {
    public final int actionId;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0:
                ((WeakHolder) obj).getClass();
                HiddenDataRepository.w(context);
                SliderComposable.l(context);
                return unit;
            case 1:
                WeakHolder weakHolder = (WeakHolder) obj;
                weakHolder.getClass();
                // Cases 1 and 2 differ only in the mode passed to SdkBroadcastSender: 0 here and 1
                // in the next case.
                String value = ComponentRegistry.a(context).i().a().H();
                AutoRevokeHelper.Z(weakHolder, new SdkBroadcastSender(context, 0, value));
                return unit;
            case 2:
                WeakHolder weakHolder2 = (WeakHolder) obj;
                weakHolder2.getClass();
                String value2 = ComponentRegistry.a(context).i().a().H();
                AutoRevokeHelper.Z(weakHolder2, new SdkBroadcastSender(context, 1, value2));
                return unit;
            case 3:
                ((WeakHolder) obj).getClass();
                Object systemService = context.getSystemService("jobscheduler");
                systemService.getClass();
                JobScheduler jobScheduler = (JobScheduler) systemService;
                // Cancelling the same job id first means a job already pending under that id is
                // replaced rather than left beside the new one.
                jobScheduler.cancel(270787);
                // Network type 1 is JobInfo.NETWORK_TYPE_ANY; the job is persisted and has no
                // charging requirement.
                JobInfo.Builder builder = new JobInfo.Builder(270787, new ComponentName(context, (Class<?>) StartSdkJobService.class)).setRequiredNetworkType(1).setPersisted(true).setRequiresCharging(false);
                jobScheduler.schedule(builder.build());
                return unit;
            case 4:
                WeakHolder weakHolder3 = (WeakHolder) obj;
                weakHolder3.getClass();
                // The preference is written only while the SDK reports itself enabled, but the
                // follow-up action with id 5 is handed on either way.
                if (SdkState.isSdkEnabled(context)) {
                    ((SdkPreferences) SdkState.settingsProvider.invoke(context)).putBoolean("sdk_enabled", false);
                }
                AutoRevokeHelper.Z(weakHolder3, new SdkAction(context, 5));
                return unit;
            default:
                ((SdkState) obj).getClass();
                context.getClass();
                Object systemService2 = context.getSystemService("activity");
                systemService2.getClass();
                Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService2).getRunningAppProcesses();
                // getRunningAppProcesses can return null, in which case the search is skipped and
                // nothing happens.
                if (runningAppProcesses != null) {
                    String string = context.getString(R.string.service_name);
                    string.getClass();
                    // Only acts when a process named after the service is running.
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        String processName = runningAppProcessInfo.processName;
                        processName.getClass();
                        if (x06.i0(processName, string, false)) {
                            // Stops at the first matching process and hands one new action with id
                            // 2 to AutoRevokeHelper.t, so at most one is created.
                            AutoRevokeHelper.t(SdkReceiver.a, new SdkAction(context, 2));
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

    public SdkAction(SdkProvider sdkProvider, Context context) {
        this.actionId = 0;
        // This constructor ignores the SdkProvider and always builds action 0.
        this.context = context;
    }
}
