package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;
import com.zalrobex.sdk.core.domain.controller.sampling.SdkSamplingController;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.sdk.core.service.TardisService;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Single-argument callback whose behaviour is selected by {@link #caseIndex}
 * and which works on up to three captured values. Only case 20 (the main screen's switch for
 * auto-hide in selected apps, which MainActivityCompose creates as the first commit's
 * ScopedAction 20), case 24 (the analytics upload's success, which SyncListener runs; its Uploader
 * is AnalyticsTracker, EventQueue SimInfoSource, DoneCallback ValueProducer, Failures.fail kotlin's
 * no-branch failure) and case 27 (the SDK receiver's body, which SdkReceiver.onReceive runs) are
 * here; the others wait in src/pending/java/unnamed/SwitchLambda.java, whose
 * UiScope is the coroutine scope, ToggleState the TrafficMonitorViewModel and EnableTask
 * CoroutineBranchLambda 0 here. In case 27 the receiver's SdkAction is its int sdkType
 * (SdkReceiver.actionOf), ReceiverHelper its companion, NetworkUtils.scheduleSamplingJob the built
 * copy SdkSamplingController.scheduleSampling, CommonUtils.doAsync AutoRevokeHelper.t,
 * StartJobTask 3 SdkAction 3, ArraySearch kotlin's ArraysKt, ReceiverRegistrar.getInstance's
 * ServiceController the process's ServiceClientBinder, and the immediate bind's ScheduleLambda 1
 * DispatchFunction2 16 (FocusCallback's copy), its TaskScheduler the ReceiverHolder, TaskConfig 10
 * the SDK's merged no-argument lambda (IntAction) and PrefUtils.shouldSkipTasks the restricted
 * environment that TaskContinuation 9 reads (FocusCallback names both BuildUtils.isDisabled).
 */
public final class SwitchLambda implements Function1 {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public SwitchLambda(int caseIndex, Object captured1, Object captured2, Object captured3) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 20: {
                CoroutineScope scope = (CoroutineScope) captured1;
                TrafficMonitorViewModel toggle = (TrafficMonitorViewModel) captured2;
                Context context = (Context) captured3;
                boolean enabled = (Boolean) argument;
                // Enabling runs EnableTask on the IO dispatcher. Disabling updates the toggle at
                // once.
                if (enabled) {
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineBranchLambda(0, context, toggle));
                } else {
                    toggle.setAutoHideSelectedApps(false);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                AnalyticsTracker uploader = (AnalyticsTracker) captured1;
                SimInfoSource uploadQueue = uploader.uploadQueue;
                ArrayList sent = (ArrayList) captured2;
                ValueProducer onDone = (ValueProducer) captured3;
                Object result = null;
                // A null result means the upload succeeded. Any other value goes to
                // Failures.fail() and the method returns null.
                if (argument == null) {
                    uploadQueue.removeEvents(sent);
                    // consentGranted is cleared and onDone called only once the queue is empty.
                    // Otherwise another upload task is queued with onDone.
                    if (uploadQueue.snapshotEvents().isEmpty()) {
                        uploader.consentGranted = false;
                        onDone.invoke();
                    } else {
                        uploader.enqueueTask(onDone, true);
                    }
                    result = Unit.INSTANCE;
                } else {
                    SdkAssertions.noWhenBranchMatched();
                }
                return result;
            }
            case 27: {
                Intent intent = (Intent) captured1;
                String clientId = (String) captured2;
                Context context = (Context) captured3;
                SdkReceiver sdkReceiver = (SdkReceiver) argument;
                String extraClientId = intent.getStringExtra("sdkClientId");
                // The intent is handled only when its sdkClientId extra equals clientId and
                // clientId is non-empty.
                if ((extraClientId == null ? "" : extraClientId).equals(clientId) && clientId.length() > 0) {
                    int action = SdkReceiver.actionOf(intent);
                    switch (action) {
                        case SdkReceiver.ACTION_START: {
                            boolean canStart = true;
                            // This check is needed only on API 34+ when the app also targets 34+.
                            // canStart ends up true only if the package declares
                            // FOREGROUND_SERVICE_LOCATION.
                            if (Build.VERSION.SDK_INT >= 34) {
                                if (context.getApplicationInfo().targetSdkVersion >= 34) {
                                    // starting needs the location foreground service permission
                                    canStart = false;
                                    try {
                                        String[] requestedPermissions = context.getPackageManager()
                                                .getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                                        if (requestedPermissions != null
                                                && ArraysKt.indexOf(requestedPermissions,
                                                "android.permission.FOREGROUND_SERVICE_LOCATION") >= 0) {
                                            canStart = true;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                    }
                                    // Without the permission the SDK jobs are not started. Only
                                    // the sampling job is scheduled.
                                    if (!canStart) {
                                        SdkSamplingController.INSTANCE.scheduleSampling(context);
                                    }
                                }
                            }
                            if (canStart) {
                                StartSdkJobService.Companion starter = StartSdkJobService.Companion;
                                try {
                                    Context applicationContext = context.getApplicationContext();
                                    AutoRevokeHelper.t(starter, new SdkAction(applicationContext, 3));
                                    // The task scheduler is set up only when tasks are not
                                    // skipped. The start job is queued either way.
                                    if (!ComponentRegistry.get(context).getDatabaseConfig().isRestricted()) {
                                        ReceiverHolder scheduler = new ReceiverHolder(
                                                Objects.requireNonNull(context.getApplicationContext()));
                                        IntAction config = new IntAction(10);
                                        AutoRevokeHelper.t(scheduler, new DispatchFunction2(16, scheduler, config));
                                    }
                                } catch (Exception e) {
                                    // failures while starting the jobs are ignored
                                }
                            }
                            break;
                        }
                        case SdkReceiver.ACTION_STOP: {
                            Context applicationContext = context.getApplicationContext();
                            ServiceClientBinder controller = ServiceClientBinder.getInstance(applicationContext);
                            synchronized (controller) {
                                try {
                                    Intent serviceIntent = new Intent(controller.context, TardisService.class);
                                    controller.context.stopService(serviceIntent);
                                } catch (IllegalArgumentException e) {
                                }
                            }
                            Context otherApplicationContext = context.getApplicationContext();
                            ServiceClientBinder otherController = ServiceClientBinder.getInstance(otherApplicationContext);
                            synchronized (otherController) {
                                try {
                                    otherController.context.unbindService(otherController.connection);
                                } catch (IllegalArgumentException e) {
                                }
                            }
                            // This ends the current process, so nothing after it in this branch
                            // runs.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // The other cases wait in the pending file.
                return Unit.INSTANCE;
        }
    }
}
