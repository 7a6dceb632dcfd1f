/*
 * Watches network availability through a ConnectivityManager callback and reports debounced loss
 * and restore events, and separately reports data-subscription changes and describes Wi-Fi links.
 * setMonitoring(true) registers the callback, and refreshState then treats a non-empty subscribers
 * set as available, reporting a change only after it has held for five seconds and using a settle
 * runnable on a lazily created Handler to re-check at that deadline. setMonitoring(false) cancels
 * the runnable, unregisters, and resets all tracking state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.LinkedHashSet;
import java.util.regex.Pattern;

public final class WifiNetworkMonitor {
    public final Context context;
    public final NetworkStateReporter scope;
    public final ValueProducer subscriptionIdProvider;
    public final ActionCallback onStateChanged;

    public final Lazy handlerLazy;

    /**
     * Debounce state for refreshState: last seen availability, whether the link was ever up,
     * whether a loss was reported, loss and restore times, and the pending deadline.
     */
    public final ConnectionSettleTracker airplaneTracker;

    /**
     * Only its emptiness is read here, with non-empty counting as available; it is cleared when
     * monitoring stops.
     */
    public final LinkedHashSet subscribers;

    /**
     * Queued on the handler for the time left until the tracker's deadline; refreshState and
     * setMonitoring(false) remove it first, so these paths leave at most one copy pending.
     */
    public final IndexedRunnable settleRunnable;

    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public SubscriptionState subscriptionState;
    public ConnectivityCallback activeCallback;
    public boolean monitoring;

    public ConnectivityCallback registeredCallback;

    public WifiNetworkMonitor(Context context, NetworkStateReporter scope, NetworkEventHandler onStateChanged) {
        TelephonyHelper telephonyHelper = TelephonyHelper.INSTANCE;
        String name = "getDataSubscriptionId";
        String signature = "getDataSubscriptionId$app_release()I";
        int flags = 16;
        ValueProducer subscriptionIdProvider = new DispatchFunction(
                0, telephonyHelper, TelephonyHelper.class, name, signature, 0, flags
        );
        this.context = context;
        this.scope = scope;
        this.subscriptionIdProvider = subscriptionIdProvider;
        this.onStateChanged = onStateChanged;
        handlerLazy = new Lazy(new IndexedInitializer(11));
        airplaneTracker = new ConnectionSettleTracker();
        subscribers = new LinkedHashSet();
        settleRunnable = new IndexedRunnable(17, this);
    }

    public final void notifySubscriptionChange() {
        NetworkStateReporter scope = this.scope;
        int id = ((Number) subscriptionIdProvider.invoke()).intValue();
        synchronized (scope) {
            // Nothing is sent before the reporter has started; with lastSubscriptionId null the
            // first started call always sends, e.g. ids 2 then 2 send once.
            if (scope.started) {
                Integer lastId = (Integer) scope.lastSubscriptionId;
                if (lastId == null || lastId.intValue() != id) {
                    scope.lastSubscriptionId = id;
                    ((NetworkEventSink) scope.listener).send(new NetworkEvent(null, null, 3));
                }
            }
        }
    }

    public final void refreshState() {
        boolean airplaneMode;
        if (activeCallback != null) {
            Lazy handlerLazy = this.handlerLazy;
            Handler handler = (Handler) handlerLazy.getValue();
            IndexedRunnable settleRunnable = this.settleRunnable;
            // Cancels any queued settle run first, so the re-post at the end leaves only one
            // pending.
            handler.removeCallbacks(settleRunnable);
            long now = SystemClock.elapsedRealtime();

            ContentResolver resolver = context.getContentResolver();
            String name = "airplane_mode_on";
            int defaultValue = 0;
            int airplaneModeOn = Settings.Global.getInt(resolver, name, defaultValue);
            if (airplaneModeOn != 0) {
                airplaneMode = true;
            } else {
                airplaneMode = false;
            }
            boolean hasSubscribers = !subscribers.isEmpty();
            Object event = null;
            ConnectionSettleTracker airplaneTracker = this.airplaneTracker;
            // In airplane mode all tracking is reset and no event is produced, so no loss is
            // reported for it and the next change starts from no history.
            if (airplaneMode) {
                airplaneTracker.lastAvailable = null;
                airplaneTracker.wasAvailable = false;
                airplaneTracker.lossReported = false;
                airplaneTracker.lostAtMs = 0L;
                airplaneTracker.restoredAtMs = 0L;
                airplaneTracker.deadlineMs = null;
            } else {
                // A change in availability restarts the debounce; areEqual treats the initial null
                // as different from both true and false.
                boolean equal = Intrinsics.areEqual(airplaneTracker.lastAvailable, hasSubscribers);
                if ((equal ^ true)) {
                    // If a restore was pending and its deadline has already passed, the earlier
                    // loss counts as settled, so the new loss below starts its own timer.
                    boolean previouslyAvailable = Intrinsics.areEqual(airplaneTracker.lastAvailable, true);
                    if (previouslyAvailable) {
                        Number deadline2 = airplaneTracker.deadlineMs;
                        if (deadline2 != null) {
                            long deadline3 = deadline2.longValue();
                            if (now >= deadline3) {
                                airplaneTracker.lossReported = false;
                            }
                        }
                    }
                    airplaneTracker.lastAvailable = hasSubscribers;
                    airplaneTracker.deadlineMs = null;
                    // Changes are only reported once they have lasted this long.
                    long delay = 5000L;
                    // Coming back after a reported loss starts a 5-second restore timer; coming
                    // back before any loss was reported only marks the link as having been up, and
                    // the deadline cleared above cancels the pending loss.
                    if (hasSubscribers) {
                        boolean phase = airplaneTracker.lossReported;
                        if (phase) {
                            airplaneTracker.restoredAtMs = now;
                            airplaneTracker.deadlineMs = now + delay;
                        } else {
                            airplaneTracker.wasAvailable = true;
                        }
                    } else if (!airplaneTracker.wasAvailable || airplaneTracker.lossReported) {
                    } else {
                        airplaneTracker.lostAtMs = now;
                        airplaneTracker.deadlineMs = now + delay;
                    }
                }
                Long deadline4 = airplaneTracker.deadlineMs;
                if (deadline4 != null) {
                    long deadline5 = deadline4.longValue();
                    // Once the deadline has passed the change is reported, e.g. lost at 1000 and
                    // refreshed at 6000 gives a loss event, then back at 8000 and refreshed at
                    // 13000 gives a restore event with duration 8000 - 1000 = 7000.
                    if (now >= deadline5) {
                        airplaneTracker.deadlineMs = null;
                        if (hasSubscribers) {
                            airplaneTracker.lossReported = false;
                            airplaneTracker.wasAvailable = true;
                            long duration = airplaneTracker.restoredAtMs - airplaneTracker.lostAtMs;
                            event = new NetworkRestoredEvent(duration);
                        } else {
                            airplaneTracker.lossReported = true;
                            event = NetworkLostEvent.INSTANCE;
                        }
                    }
                }
            }
            if (event != null) {
                onStateChanged.invoke(event);
            }
            Number deadline6 = airplaneTracker.deadlineMs;
            if (deadline6 != null) {
                long deadline7 = deadline6.longValue();
                Handler delayedHandler = (Handler) handlerLazy.getValue();
                // Re-checks when the remaining time runs out, e.g. deadline 6000 at time 2500
                // posts after 3500 ms.
                long delay = deadline7 - now;
                if (delay < 0L) {
                    delay = 0L;
                }
                delayedHandler.postDelayed(settleRunnable, delay);
            }
        }
    }

    public final void setMonitoring(boolean enabled) {
        // Enabling is ignored while already monitoring or while a callback is registered, so a
        // second call does not register twice.
        if (enabled && (monitoring || activeCallback != null)) {
            return;
        }
        ConnectivityCallback callback;
        if (!(enabled)) {
            Lazy handlerLazy = this.handlerLazy;
            Handler handler = (Handler) handlerLazy.getValue();
            handler.removeCallbacks(settleRunnable);
            ConnectivityCallback activeCallback = this.activeCallback;
            if (activeCallback != null) {
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(activeCallback);
                }
            }
            this.activeCallback = null;
            subscribers.clear();
            ConnectionSettleTracker airplaneTracker = this.airplaneTracker;
            airplaneTracker.lastAvailable = null;
            airplaneTracker.wasAvailable = false;
            airplaneTracker.lossReported = false;
            airplaneTracker.lostAtMs = 0L;
            airplaneTracker.restoredAtMs = 0L;
            airplaneTracker.deadlineMs = null;
            return;
        }
        callback = new ConnectivityCallback(this, 2);
        try {
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                int i = 12;
                // Capability 12 is NET_CAPABILITY_INTERNET and 15 is NET_CAPABILITY_NOT_VPN, so
                // only internet-capable non-VPN networks reach the callback.
                builder.addCapability(i);
                int i2 = 15;
                builder.addCapability(i2);
                NetworkRequest request = builder.build();
                connectivityManager.registerNetworkCallback(request, callback);
            }
            // The callback is marked active even when no ConnectivityManager is set and nothing
            // was registered; if registration throws, activeCallback stays null and the error goes
            // to reportError.
            activeCallback = callback;
        } catch (Exception e) {
            scope.reportError(e);
        }
    }

    /**
     * Returns null unless the capabilities carry WifiInfo transport info, and otherwise a display
     * name and a band label.
     */
    public static WifiDescription describeWifi(NetworkCapabilities capabilities) {
        WifiInfo wifiInfo;
        TransportInfo transportInfo = capabilities.getTransportInfo();
        if (transportInfo instanceof WifiInfo) {
            wifiInfo = (WifiInfo) transportInfo;
        } else {
            wifiInfo = null;
        }
        if (wifiInfo == null) {
            return null;
        }
        String ssid = wifiInfo.getSSID();
        int frequency = wifiInfo.getFrequency();
        // Stays empty when the frequency fits none of the ranges below, e.g. 5180 gives 5G, 2484
        // gives 2.4G and 5900 gives no band.
        String band = "";
        String displayName;
        // A null or unknown SSID falls back to Wi-Fi; any other SSID loses every double quote, so
        // a quoted Home becomes Home.
        if (ssid != null && !ssid.equals("<unknown ssid>") && !ssid.equals("\"<unknown ssid>\"")) {
            Pattern pattern = Pattern.compile("\"");
            pattern.getClass();
            displayName = pattern.matcher(ssid).replaceAll("");
            displayName.getClass();
        } else {
            displayName = "Wi-Fi";
        }
        // Frequency is in MHz; map it to its Wi-Fi band.
        if (2412 <= frequency && frequency < 2485) {
            band = "2.4G";
        } else if (5150 <= frequency && frequency < 5851) {
            band = "5G";
        } else if (5925 <= frequency && frequency < 7126) {
            band = "6G";
        }
        return new WifiDescription(displayName, band);
    }
}
