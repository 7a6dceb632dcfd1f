package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.SdkWorkMode;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cut copy of the first commit's TaskContinuation (src/pending/java/unnamed/TaskContinuation.java,
 * one callback with many continuations chosen by caseIndex), holding only the case that built
 * callers create: 9, the start job's account on the main thread (DispatchFunction2 16 names it
 * Holder4 17): with a valid account it binds the host service, then hands on to the job's result;
 * and 16, the work mode's broadcasts after SdkTaskRunner 22 (WorkMode is SdkWorkMode, its code the
 * value; HostIntentFactory.create is Broadcaster.hostIntent, HeartbeatIntentFactory.create an intent of
 * HeartbeatReceiver.ACTION_HEARTBEAT). Its first step, a job (JobSchedulers.createJob, CallbackLambda
 * 20, delay 0 on a changed mode, else 43200), is in no file and left out.
 * The whole file replaces this one once all its cases compile.
 */
public final class TaskContinuation implements Function1 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    public TaskContinuation(int caseIndex, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // Same as the other constructor, with the second and third arguments given in reverse order.
    public TaskContinuation(Object firstArg, Object secondArg, Serializable serializable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.secondArg = serializable;
    }

    /**
     * Sends host and heartbeat broadcasts with the new mode (the job step before them is left out,
     * see above).
     */
    private final Object sendWorkModeBroadcasts(Object o) {
        Context context = (Context) this.firstArg;
        SdkWorkMode oldWorkMode = (SdkWorkMode) this.secondArg;
        SdkWorkMode newWorkMode = (SdkWorkMode) this.thirdArg;

        ((Context) o).getClass();
        int hostFlag = HostReceiver.flags;
        int workModeCode = newWorkMode.value;
        Intent intent = Broadcaster.hostIntent(context);
        // setPackage limits both broadcasts to receivers in this app's own package. Both intents
        // carry the new mode code.
        intent.setPackage(context.getPackageName());
        intent.putExtra("sdkType", 3);
        intent.putExtra("sdkWorkMode", workModeCode);
        context.sendBroadcast(intent);
        int heartbeatFlag = HeartbeatReceiver.DEFAULT_VALUE;
        Intent heartbeatIntent = new Intent(HeartbeatReceiver.ACTION_HEARTBEAT);
        heartbeatIntent.setPackage(context.getPackageName());
        heartbeatIntent.putExtra("eventType", 3);
        heartbeatIntent.putExtra("sdkWorkMode", workModeCode);
        context.sendBroadcast(heartbeatIntent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.caseIndex) {
                case 9: {
                    SdkAccount endTask = (SdkAccount) this.firstArg;
                    ReceiverHolder registerTask = (ReceiverHolder) this.secondArg;
                    Action result = (Action) this.thirdArg;

                    ((ReceiverHolder) o).getClass();
                    // With an invalid account nothing is bound, but result is still invoked.
                    if (endTask.isValid()) {
                        ServiceClient state = new ServiceClient(registerTask.context, endTask.getWeplanAccountId());
                        ActionDispatch okTask = new ActionDispatch(4, registerTask, endTask);
                        DispatchFunction2 errorTask = new DispatchFunction2(17, registerTask, endTask);
                        state.resultHandlers = new ResultHandlers(5, okTask, errorTask);
                        // All of the setup is skipped when the binder is already bound.
                        if (!state.binder().bound) {
                            ServiceClientBinder binder = state.binder();
                            BinderListener primaryListener = (BinderListener) ((LazyValue) state.primaryListener).getValue();
                            binder.getClass();
                            primaryListener.getClass();
                            ArrayList listeners = binder.listeners;
                            // The contains checks stop a repeated start from registering the same
                            // listener twice.
                            if (!listeners.contains(primaryListener)) {
                                listeners.add(primaryListener);
                            }
                            ServiceClientBinder secondBinder = state.binder();
                            BinderListener secondaryListener = (BinderListener) ((LazyValue) state.secondaryListener).getValue();
                            secondaryListener.getClass();
                            ArrayList secondListeners = secondBinder.listeners;
                            if (!secondListeners.contains(secondaryListener)) {
                                secondListeners.add(secondaryListener);
                            }
                            // A restricted environment skips prepare() but still binds.
                            if (!ComponentRegistry.get(registerTask.context).getDatabaseConfig().isRestricted()) {
                                state.binder().prepare();
                            }
                            ServiceClientBinder lockedBinder = state.binder();
                            // The bind runs while holding the binder's monitor. Flag 1 is
                            // Context.BIND_AUTO_CREATE. Bind failures are swallowed so that
                            // result.invoke below always runs.
                            synchronized (lockedBinder) {
                                Intent intent = new Intent(lockedBinder.context, TardisService.class);
                                try {
                                    lockedBinder.context.bindService(intent, lockedBinder.connection,
                                            1);
                                } catch (Exception unused) {
                                }
                            }
                        }
                    }
                    result.invoke();
                    return Unit.INSTANCE;
                }
                case 16:
                    return sendWorkModeBroadcasts(o);
                default:
                    throw new IllegalArgumentException("TaskContinuation case " + caseIndex + " waits in src/pending");
        }
    }
}
