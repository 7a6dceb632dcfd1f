/*
 * Tracks signal bars for the cell connection of the data subscription and for WiFi, and pushes
 * each changed SignalLevels to a listener. refreshCellSignal registers a telephony signal callback
 * again only when the subscription id changes, and keeps its unregister action in cleanupCallback.
 * updateWifiSignal reads the current RSSI on demand. Both report through notifySignal, which drops
 * updates while disabled or unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Reads best-effort signal bars from telephony/WiFi APIs and notifies a listener when they change.
 */
@SuppressWarnings({"deprecation", "TooGenericExceptionCaught"})
public final class SignalStrengthMonitor {
    public final Context context;
    public final ValueProducer dataSubscriptionIdProvider;
    public final ValueConsumer signalListener;

    public SignalStrengthMonitor(Context context, ValueConsumer signalListener) {
        // Wraps SubscriptionIds.getDataSubscriptionId so the current id is read fresh on each
        // refresh.
        DispatchFunction dataSubscriptionIdProvider = new DispatchFunction(
            0, SubscriptionIds.INSTANCE, SubscriptionIds.class, "getDataSubscriptionId", "getDataSubscriptionId$app_release()I", 0, 17
        );
        this.context = context;
        this.dataSubscriptionIdProvider = dataSubscriptionIdProvider;
        this.signalListener = signalListener;
        this.signalState = new SignalLevels(null, null);
        this.wifiUpdater = new ReceiverFilterHolder(5, this);
    }

    public boolean enabled = false;
    public boolean running = false;
    public SignalLevels signalState;
    public final ReceiverFilterHolder wifiUpdater;
    public Integer lastSubscriptionId = null;

    public TelephonyManager telephonyManager;
    public ValueProducer cleanupCallback;

    public void refreshCellSignal() {
        if (!enabled) return;
        // In airplane mode the id is forced to -1, which skips registration below.
        int subscriptionId = (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0)
            ? -1
            : ((Number) dataSubscriptionIdProvider.invoke()).intValue();
        // An unchanged id keeps the existing listener, so repeated refreshes do nothing.
        if (lastSubscriptionId != null && lastSubscriptionId == subscriptionId) return;

        unregisterCellListener();
        lastSubscriptionId = null;
        // A copy of the current levels built with null values is sent before any new listener
        // reports.
        notifySignal(SignalLevels.copy(signalState, null, null, 1));
        // Negative ids are recorded, so the next refresh with the same id returns early.
        if (subscriptionId < 0) {
            lastSubscriptionId = subscriptionId;
            return;
        }

        try {
            TelephonyManager manager = context.getSystemService(TelephonyManager.class);
            // Returning here leaves lastSubscriptionId null, so the next refresh tries again.
            if (manager == null) return;
            TelephonyManager subscriptionManager = manager.createForSubscriptionId(subscriptionId);
            if (subscriptionManager == null) return;
            telephonyManager = subscriptionManager;
            DispatchCallback cellSignal = new DispatchCallback(13, this, subscriptionManager);
            // API 31 and later use TelephonyCallback on the main executor; older versions fall
            // back to PhoneStateListener.
            if (Build.VERSION.SDK_INT >= 31) {
                SignalStrengthCallback callback = new SignalStrengthCallback(cellSignal);
                this.cleanupCallback = new DispatchLambda2(
                    14, subscriptionManager, callback
                );
                subscriptionManager.registerTelephonyCallback(context.getMainExecutor(), callback);
            } else {
                SignalStrengthListener listener = new SignalStrengthListener(1, cellSignal);
                this.cleanupCallback = new DispatchLambda2(
                    15, subscriptionManager, listener
                );
                subscriptionManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
            // Recorded only after registration succeeds.
            lastSubscriptionId = subscriptionId;
        } catch (RuntimeException error) {
            // A failed registration is undone and the null-valued copy sent again, leaving
            // lastSubscriptionId null for a retry.
            unregisterCellListener();
            notifySignal(SignalLevels.copy(signalState, null, null, 1));
        }
    }

    public void updateWifiSignal() {
        Integer wifiLevel;
        try {
            var wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
            var wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
            // Only a fully associated connection reports a level; any other state gives null.
            if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                int rssi = wifiInfo.getRssi();
                // Maps the RSSI to 0..4 bars; values outside [-126, 0) count as unknown.
                if (-126 <= rssi && rssi < 0) {
                    if (rssi <= -100) {
                        wifiLevel = 0;
                    } else if (rssi >= -55) {
                        wifiLevel = 4;
                    } else {
                        // Linear between -100 and -55 with integer division: -70 gives 30*4/45 =
                        // 2, -56 gives 176/45 = 3.
                        wifiLevel = (rssi + 100) * 4 / 45;
                    }
                } else {
                    wifiLevel = null;
                }
            } else {
                wifiLevel = null;
            }
        } catch (RuntimeException ignored) {
            wifiLevel = null;
        }
        notifySignal(SignalLevels.copy(signalState, wifiLevel, null, 2));
    }

    public void unregisterCellListener() {
        telephonyManager = null;
        try {
            if (cleanupCallback != null) {
                cleanupCallback.invoke();
            }
        } catch (RuntimeException ignored) {
        } finally {
            // Cleared in finally so a cleanup that throws is never run a second time.
            cleanupCallback = null;
        }
    }

    public void notifySignal(SignalLevels signal) {
        // While disabled, updates are neither stored nor sent; a value equal to the current one is
        // dropped too.
        if (!enabled || Intrinsics.areEqual(signalState, signal)) return;
        signalState = signal;
        signalListener.invoke(signal);
    }
}
