/*
 * Dispatches a received broadcast intent along one of three paths chosen by the kind field, as a
 * Function1 that is invoked with a WeakHolder. Kind 0 runs the app-update handling when the
 * package has been replaced. Kind 1 maps an integer event type to a slider screen, a work-mode
 * change or a consent log event. Any other kind compares the intent's client id with the
 * configured one, then reports an SDK init result, posts a work-mode change to the main thread, or
 * hands a HostEvent to every listener in HandlerRegistry.listeners. Exceptions inside each
 * branch's try block are swallowed, and every branch returns Unit.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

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
 * Keeps the context and intent given at construction; the BroadcastReceiver argument is not
 * stored.
 */
public final class ReceiverActionHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the host-action path.
     */
    public final int kind;
    public final Context context;
    public final Intent intent;

    public ReceiverActionHandler(Context context, Intent intent, BroadcastReceiver broadcastReceiver, int kind) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Intent intent = this.intent;
        Context context = this.context;
        // Only the default branch's listener loop uses this counter.
        int listenerIndex = 0;
        switch (this.kind) {
            case 0: {
                WeakHolder weakHolder = (WeakHolder) obj;
                weakHolder.getClass();
                // With a null context nothing runs and Unit is returned.
                if (context != null) {
                    try {
                        context.getPackageName();
                        // The update runs only for the MY_PACKAGE_REPLACED action and only when
                        // shouldHandleUpdate agrees; a null intent skips it.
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
                WeakHolder weakHolder = (WeakHolder) obj;
                weakHolder.getClass();
                if (context != null && intent != null) {
                    try {
                        // A missing eventType extra reads as -1, which the loop below matches to
                        // entry 1.
                        int eventType = intent.getIntExtra("eventType", -1);
                        int[] entries = CommonHelpers.rangeOf(5);
                        int length = entries.length;
                        int index = 0;
                        int entry;
                        // find the event type whose code matches the received extra
                        while (true) {
                            if (index >= length) {
                                entry = 0;
                                break;
                            }
                            entry = entries[index];
                            int code;
                            // Entries 1 to 5 map to codes -1, 0, 1, 2 and 3. Any other entry
                            // reaches throw null, which raises NullPointerException, and the catch
                            // below swallows it.
                            if (entry != 1) {
                                if (entry != 2) {
                                    if (entry != 3) {
                                        if (entry != 4) {
                                            if (entry != 5) {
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
                            if (code == eventType) {
                                break;
                            }
                            index++;
                        }
                        // An unmatched extra falls back to entry 1, the same as a missing one. For
                        // example, an extra of 7 gives entry = 0 and so matched = 1.
                        int matched = entry == 0 ? 1 : entry;
                        // The matched entry becomes an index into HeartbeatSwitchMap.values. The
                        // value found there picks the action: 1 calls SliderComposable.show, 2
                        // posts a work-mode change, 3 and 4 log consent-show and consent-allow
                        // events, and 5 does nothing.
                        switch (HeartbeatSwitchMap.values[CommonHelpers.ordinalOf(matched)]) {
                            case 1:
                                SliderComposable.show(context, new DefaultObjectFactory(15));
                                return unit;
                            case 2: {
                                SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                                SdkWorkMode workMode = TimeUtils.toWorkMode(intent.getIntExtra("sdkWorkMode", -1));
                                // The work-mode action is posted to the main looper instead of
                                // running on the receiving thread; a missing sdkWorkMode extra
                                // passes -1 to toWorkMode.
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
                WeakHolder weakHolder = (WeakHolder) obj;
                weakHolder.getClass();
                if (context != null && intent != null) {
                    try {
                        // A missing sdkClientId extra becomes the empty string, so areEqual below
                        // always compares two strings.
                        String clientId = intent.getStringExtra("sdkClientId");
                        if (clientId == null) {
                            clientId = "";
                        }
                        // Breaking out of this labelled block skips the work-mode post and goes to
                        // the listener loop. Leaving a switch normally reaches the work-mode post
                        // at the end of the block.
                        notifyListeners:
                        {
                            // On a matching client id, switch values 1 and 2 report SDK init
                            // success or error for that client. On a mismatch they return without
                            // effect, while values 3 and 4 act the same way in both cases.
                            if (Intrinsics.areEqual(BuildSdkConfigRepositoryKt.getSdkConfig(context).getClientId(), clientId)) {
                                int actionType = HostReceiver.getActionType(intent);
                                switch (HostSwitchMap.values[CommonHelpers.ordinalOf(actionType)]) {
                                    case 1:
                                        WeplanSdkInit.INSTANCE.notifySdkInitOk$internetspeedmonitor(context, clientId);
                                        return unit;
                                    case 2: {
                                        WeplanSdkInit sdkController = WeplanSdkInit.INSTANCE;
                                        sdkController.notifySdkInitError$internetspeedmonitor(context, clientId,
                                                SdkInitError.parse(intent.getIntExtra("sdkError", SdkInitError.Unknown.INSTANCE.sdkError())));
                                        return unit;
                                    }
                                    case 3:
                                        // Value 3 jumps past the work-mode post straight to the
                                        // listener loop.
                                        break notifyListeners;
                                    case 4: {
                                        SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                                        // Value 4 leaves the switch and falls through to the
                                        // main-thread work-mode post.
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
                            SdkWorkMode workModeDefault = TimeUtils.toWorkMode(intent.getIntExtra("sdkWorkMode", -1));
                            // Here WorkModeAction is built with 1, while the event-type path
                            // builds it with 0.
                            new Handler(Looper.getMainLooper()).post(new WorkModeAction(workModeDefault, 1));
                            return unit;
                        }
                        // The event is built once and handed to each registered listener in list
                        // order.
                        HostEvent event = HostReceiver.toEvent(intent);
                        ArrayList registered = HandlerRegistry.listeners;
                        // The size is read once before the loop, so listeners appended during
                        // dispatch are not reached in this pass.
                        int size = registered.size();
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
