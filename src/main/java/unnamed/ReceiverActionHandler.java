package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.utils.init.android.AppUpdateReceiver;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.SdkInitError;
import com.zalrobex.weplansdk.SdkWorkMode;
import com.zalrobex.weplansdk.WeplanSdkInit;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback for three receivers, chosen by kind: 0 handles app updates, 1 handles heartbeat
 * events, any other value handles host events. Every branch returns unit.
 */
public final class ReceiverActionHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public ReceiverActionHandler(Context context, Intent intent, BroadcastReceiver broadcastReceiver, int i) {
        this.kind = i;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Intent intent = this.intent;
        Context context = this.context;
        int listenerIndex = 0;
        switch (i) {
            case 0: {
                WeakHolder weakHolder = (WeakHolder) obj;
                int i2 = AppUpdateReceiver.flags;
                weakHolder.getClass();
                // A null context means nothing runs. Any exception inside is caught and dropped,
                // so a malformed broadcast never escapes the receiver.
                if (context != null) {
                    try {
                        context.getPackageName();
                        // Update handling runs only for the package-replaced action, and only when
                        // shouldHandleUpdate also agrees.
                        if (intent != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")
                                && AppUpdateReceiver.shouldHandleUpdate(context)) {
                            AppUpdateReceiver.handleUpdate(context);
                        }
                    } catch (Exception unused) {
                    }
                }
                return unit;
            }
            case 1: {
                WeakHolder weakHolder2 = (WeakHolder) obj;
                int i3 = HeartbeatReceiver.DEFAULT_VALUE;
                weakHolder2.getClass();
                // The heartbeat branch needs both a context and an intent. A missing eventType
                // extra reads as -1.
                if (context != null && intent != null) {
                    try {
                        int intExtra = intent.getIntExtra("eventType", -1);
                        int[] rangeOf = CommonHelpers.rangeOf(5);
                        int length = rangeOf.length;
                        int i4 = 0;
                        int i5;
                        // find the event type whose code matches the received extra
                        while (true) {
                            if (i4 >= length) {
                                i5 = 0;
                                break;
                            }
                            i5 = rangeOf[i4];
                            int code;
                            if (i5 != 1) {
                                if (i5 != 2) {
                                    if (i5 != 3) {
                                        if (i5 != 4) {
                                            if (i5 != 5) {
                                                // An entry outside 1..5 throws here, and the catch
                                                // below absorbs it.
                                                throw null;
                                            }
                                            code = 3;
                                        } else {
                                            code = 2;
                                        }
                                    } else {
                                        code = 1;
                                    }
                                } else {
                                    code = 0;
                                }
                            } else {
                                code = -1;
                            }
                            if (code == intExtra) {
                                break;
                            }
                            i4++;
                        }
                        // An unmatched extra falls back to entry 1, the same as a missing one. For
                        // example, an extra of 7 gives i5 = 0 and so i7 = 1.
                        int i7 = i5 == 0 ? 1 : i5;
                        switch (HeartbeatSwitchMap.values[CommonHelpers.ordinalOf(i7)]) {
                            case 1:
                                SliderComposable.show(context, new DefaultObjectFactory(15));
                                return unit;
                            case 2: {
                                SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                                SdkWorkMode workMode = TimeUtils.toWorkMode(intent.getIntExtra("sdkWorkMode", -1));
                                // Posted to the main looper, so WorkModeAction runs on the main
                                // thread after this receiver call returns.
                                new Handler(Looper.getMainLooper()).post(new WorkModeAction(workMode, 0));
                                return unit;
                            }
                            case 3:
                                ComponentRegistry.get(context).getTaskScheduler().logEvent(SyncType.UserConsentShow, true, new ConsentCallback(7));
                                return unit;
                            case 4:
                                ComponentRegistry.get(context).getTaskScheduler().logEvent(SyncType.UserConsentAllow, true, new ConsentCallback(7));
                                return unit;
                            case 5:
                                return unit;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } catch (Exception unused2) {
                    }
                }
                return unit;
            }
            default: {
                WeakHolder weakHolder3 = (WeakHolder) obj;
                int i8 = HostReceiver.flags;
                weakHolder3.getClass();
                if (context != null && intent != null) {
                    try {
                        // A missing client id becomes "", so the comparison below never receives
                        // null.
                        String stringExtra = intent.getStringExtra("sdkClientId");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        notifyListeners:
                        {
                            // Init success and error are logged only when the client id matches
                            // the configured one. Listener dispatch (case 3) and the work-mode
                            // change (case 4) run for any id.
                            if (Intrinsics.areEqual(BuildSdkConfigRepositoryKt.getSdkConfig(context).getClientId(), stringExtra)) {
                                int actionType = HostReceiver.getActionType(intent);
                                switch (HostSwitchMap.values[CommonHelpers.ordinalOf(actionType)]) {
                                    case 1:
                                        WeplanSdkInit.INSTANCE.notifySdkInitOk$internetspeedmonitor(context, stringExtra);
                                        return unit;
                                    case 2: {
                                        WeplanSdkInit sdkController = WeplanSdkInit.INSTANCE;
                                        sdkController.notifySdkInitError$internetspeedmonitor(context, stringExtra,
                                                SdkInitError.parse(intent.getIntExtra("sdkError", SdkInitError.Unknown.INSTANCE.sdkError())));
                                        return unit;
                                    }
                                    case 3:
                                        // Leaves the labelled block, skipping the work-mode post
                                        // and going straight to listener dispatch.
                                        break notifyListeners;
                                    case 4: {
                                        SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                                        // Leaves only the switch and falls through to the
                                        // work-mode post below.
                                        break;
                                    }
                                    case 5:
                                        return unit;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                int actionType = HostReceiver.getActionType(intent);
                                switch (HostSwitchMap.values[CommonHelpers.ordinalOf(actionType)]) {
                                    case 1:
                                    case 2:
                                    case 5:
                                        return unit;
                                    case 3:
                                        break notifyListeners;
                                    case 4: {
                                        SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                                        break;
                                    }
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            // Reached only through case 4 of either switch.
                            SdkWorkMode workModeDefault = TimeUtils.toWorkMode(intent.getIntExtra("sdkWorkMode", -1));
                            new Handler(Looper.getMainLooper()).post(new WorkModeAction(workModeDefault, 1));
                            return unit;
                        }
                        ArrayList listeners = HandlerRegistry.listeners;
                        HostEvent event = HostReceiver.toEvent(intent);
                        ArrayList registered = HandlerRegistry.listeners;
                        // The size is read once, so listeners added during dispatch are not called
                        // in this pass.
                        int size = registered.size();
                        // All listeners get the same event in list order. An exception from one
                        // stops the rest, because the outer catch ends the loop.
                        while (listenerIndex < size) {
                            Object listener = registered.get(listenerIndex);
                            listenerIndex++;
                            ((Function1) listener).invoke(event);
                        }
                    } catch (Exception unused3) {
                    }
                }
                return unit;
            }
        }
    }
}
