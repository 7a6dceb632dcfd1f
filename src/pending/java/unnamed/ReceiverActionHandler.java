package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.utils.init.android.AppUpdateReceiver;

import java.util.ArrayList;

/**
 * Shared callback for three receivers, chosen by kind: 0 handles app updates, 1 handles heartbeat
 * events, any other value handles host events. Every branch returns unit.
 */
public final class ReceiverActionHandler implements Lambda1 {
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
        UnitResult unit = UnitResult.INSTANCE;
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
                        if (intent != null && RuntimeHelpers.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")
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
                int i3 = HeartbeatReceiver.flags;
                weakHolder2.getClass();
                // The heartbeat branch needs both a context and an intent. A missing eventType
                // extra reads as -1.
                if (context != null && intent != null) {
                    try {
                        int intExtra = intent.getIntExtra("eventType", -1);
                        int[] rangeOf = FieldUtils.rangeOf(5);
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
                        switch (HeartbeatSwitchMap.values[FieldUtils.toIndex(i7)]) {
                            case 1:
                                SliderComposable.show(context, new DefaultObjectFactory(15));
                                return unit;
                            case 2: {
                                WorkMode defaultMode = WorkMode.DEFAULT;
                                WorkMode workMode = TimeUtils.toWorkMode(intent.getIntExtra("sdkWorkMode", -1));
                                // Posted to the main looper, so WorkModeAction runs on the main
                                // thread after this receiver call returns.
                                new Handler(Looper.getMainLooper()).post(new WorkModeAction(workMode, 0));
                                return unit;
                            }
                            case 3:
                                ComponentRegistry.of(context).getEventBus().post(ConsentEvent.UserConsentShow, true, new ConsentCallback(7));
                                return unit;
                            case 4:
                                ComponentRegistry.of(context).getEventBus().post(ConsentEvent.UserConsentAllow, true, new ConsentCallback(7));
                                return unit;
                            case 5:
                                return unit;
                            default:
                                throw new UnsupportedCaseException(6, (byte) 0);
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
                            if (RuntimeHelpers.areEqual(ComponentRegistry.of(context).getSettings().getConfig().getSdkClientId(), stringExtra)) {
                                int actionType = HostReceiver.getActionType(intent);
                                switch (HostSwitchMap.values[FieldUtils.toIndex(actionType)]) {
                                    case 1:
                                        SdkController.instance.logInitSuccess(context, stringExtra);
                                        return unit;
                                    case 2: {
                                        SdkController sdkController = SdkController.instance;
                                        SdkController.logInitError(context, stringExtra,
                                                SdkErrorParser.parse(intent.getIntExtra("sdkError", SdkErrorCode.DEFAULT.getCode())));
                                        return unit;
                                    }
                                    case 3:
                                        // Leaves the labelled block, skipping the work-mode post
                                        // and going straight to listener dispatch.
                                        break notifyListeners;
                                    case 4: {
                                        WorkMode defaultMode = WorkMode.DEFAULT;
                                        // Leaves only the switch and falls through to the
                                        // work-mode post below.
                                        break;
                                    }
                                    case 5:
                                        return unit;
                                    default:
                                        throw new UnsupportedCaseException(6, (byte) 0);
                                }
                            } else {
                                int actionType = HostReceiver.getActionType(intent);
                                switch (HostSwitchMap.values[FieldUtils.toIndex(actionType)]) {
                                    case 1:
                                    case 2:
                                    case 5:
                                        return unit;
                                    case 3:
                                        break notifyListeners;
                                    case 4: {
                                        WorkMode defaultMode = WorkMode.DEFAULT;
                                        break;
                                    }
                                    default:
                                        throw new UnsupportedCaseException(6, (byte) 0);
                                }
                            }
                            // Reached only through case 4 of either switch.
                            WorkMode workModeDefault = TimeUtils.toWorkMode(intent.getIntExtra("sdkWorkMode", -1));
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
                            ((Lambda1) listener).invoke(event);
                        }
                    } catch (Exception unused3) {
                    }
                }
                return unit;
            }
        }
    }
}
