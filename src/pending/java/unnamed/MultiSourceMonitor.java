/*
 * Adapts several Android system sources to AbstractListener's startMonitoring, currentState and
 * stopMonitoring calls; the int given to the constructor picks the branch each method runs. Mode 0
 * follows telephony coverage, 1 Wi-Fi through a shared request loader, 2 connectivity broadcasts,
 * 3 screen on and off, 4 the audio mode, and 5 the usage-stats app op. The four fields are typed
 * loosely and filled differently per mode, so every cast must match what the constructor stored.
 * stopMonitoring must release exactly what startMonitoring attached.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MultiSourceMonitor extends AbstractListener {

    /**
     * Lazily built main object, per the casts: a TelephonyManager in mode 0, a WifiManager in 1, a
     * StateProvider in 2, an ActivityTracker in 3, an AudioManager in 4 and the package name in 5.
     */
    public final LazyValue2 primaryProvider;
    /**
     * Holds a LazyValue2 of the listener or receiver in modes 0, 1, 3 and 4, or of the
     * AppOpsManager in 5; in mode 2 it holds the last known Connection.
     */
    public Serializable secondaryProvider;
    /**
     * Holds the coverage fallback in mode 0, the request loader in 1, the connectivity receiver in
     * 2, the last screen state in 3, the executor or null in 4, and the usage-access supplier in
     * 5.
     */
    public Object tertiaryProvider;
    /**
     * Holds a Context in modes 0 to 3 and the op-change listener's LazyValue2 in mode 5;
     * currentState reads it as a String in mode 4.
     */
    public Object context;
    public final int mode;

    /**
     * Mode 4 leaves context and tertiaryProvider null, and values outside 1 to 5, including 0,
     * take the coverage branch, while the methods treat those values outside 0 to 5 as mode 5.
     */
    public MultiSourceMonitor(Context context, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                this.context = context;
                // One factory type makes all three lazies, chosen by index: 0 the WifiManager, 2
                // the request loader and 1 the listener added to the loader.
                this.primaryProvider = new LazyValue2(new ObserverFactory(this, 0));
                this.tertiaryProvider = new LazyValue2(new ObserverFactory(this, 2));
                this.secondaryProvider = new LazyValue2(new ObserverFactory(this, 1));
                break;
            case 2:
                this.context = context;
                this.primaryProvider = new LazyValue2(new TaskDispatcher(15, this));
                this.secondaryProvider = Connection.UNKNOWN;
                // Created eagerly, so startMonitoring and stopMonitoring handle one receiver
                // instance.
                this.tertiaryProvider = new ReceiverHandler(10, this);
                break;
            case 3:
                this.context = context;
                this.primaryProvider = new LazyValue2(new ProviderFactory(this, 0));
                this.tertiaryProvider = Cursor2.UNKNOWN;
                this.secondaryProvider = new LazyValue2(new ProviderFactory(this, 1));
                break;
            case 4:
                this.primaryProvider = new LazyValue2(new ValueSupplier(context, 15));
                this.secondaryProvider = new LazyValue2(new LazyFactory(4, this));
                break;
            case 5:
                this.primaryProvider = new LazyValue2(new ValueSupplier(context, 16));
                this.secondaryProvider = new LazyValue2(new ValueSupplier(context, 17));
                // context holds a lazy listener here, not a Context.
                this.context = new LazyValue2(new LazyFactory(5, this));
                this.tertiaryProvider = new ValueSupplier(context, 18);
                break;
            default:
                this.context = context;
                this.primaryProvider = new LazyValue2(new LazyServiceProvider(this, 0));
                this.tertiaryProvider = CoverageState2.COVERAGE_UNKNOWN;
                this.secondaryProvider = new LazyValue2(new LazyServiceProvider(this, 1));
                break;
        }
    }

    /**
     * Branches that keep a last-known value reset or capture it before attaching their source.
     */
    @Override
    public final void startMonitoring() {
        switch (this.mode) {
            case 0:
                this.tertiaryProvider = CoverageState2.COVERAGE_UNKNOWN;
                ((TelephonyManager) this.primaryProvider.getValue()).listen((PhoneStateListener2) ((LazyValue2) this.secondaryProvider).getValue(), 1);
                break;
            case 1:
                TimestampedRequestLoader timestampedrequestloader = (TimestampedRequestLoader) ((LazyValue2) this.tertiaryProvider).getValue();
                ModeListener modelistener = (ModeListener) ((LazyValue2) this.secondaryProvider).getValue();
                // Both getClass calls throw NullPointerException if a lazy value came back null,
                // before the list is touched.
                timestampedrequestloader.getClass();
                modelistener.getClass();
                ArrayList arraylist = timestampedrequestloader.pendingRequests;
                // The contains check means this branch adds the listener to pendingRequests at
                // most once, however often monitoring starts.
                if (!arraylist.contains(modelistener)) {
                    arraylist.add(modelistener);
                }
                break;
            case 2:
                this.secondaryProvider = Connection.UNKNOWN;
                IntentFilter intentfilter = new IntentFilter();
                intentfilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                intentfilter.addAction("android.net.wifi.STATE_CHANGE");
                CompatUtils.registerReceiverCompat((Context) this.context, (ReceiverHandler) this.tertiaryProvider, intentfilter);
                break;
            case 3:
                // Captures the current screen state, registers the receiver, then publishes the
                // captured state through updateState, so observers start with a value.
                this.tertiaryProvider = ((ActivityTracker) this.primaryProvider.getValue()).delegate.current();
                IntentFilter intentfilter1 = new IntentFilter();
                intentfilter1.addAction("android.intent.action.SCREEN_ON");
                intentfilter1.addAction("android.intent.action.SCREEN_OFF");
                CompatUtils.registerReceiverCompat((Context) this.context, (ScreenReceiver) ((LazyValue2) this.secondaryProvider).getValue(), intentfilter1);
                this.updateState((Cursor2) this.tertiaryProvider);
                break;
            case 4:
                // A non-null executor marks an active registration, so repeated starts attach only
                // one listener; platforms without the mode-changed listener attach none.
                if (BuildUtils.supportsModeChangedListener() && (ExecutorService) this.tertiaryProvider == null) {
                    this.tertiaryProvider = Executors.newSingleThreadExecutor();
                    ((AudioManager) this.primaryProvider.getValue()).addOnModeChangedListener((ExecutorService) this.tertiaryProvider, (AudioManager.OnModeChangedListener) ((LazyValue2) this.secondaryProvider).getValue());
                    return;
                }
                break;
            default:
                AppOpsManager appopsmanager = (AppOpsManager) ((LazyValue2) this.secondaryProvider).getValue();
                Object object = this.primaryProvider.getValue();
                // Throws NullPointerException when no package name is supplied.
                object.getClass();
                appopsmanager.startWatchingMode("android:get_usage_stats", (String) object, (AppOpsManager.OnOpChangedListener) ((LazyValue2) this.context).getValue());
        }

    }

    /**
     * Reads the value now; null is a normal result in mode 1.
     */
    @Override
    public final Object currentState() {
        switch (this.mode) {
            case 0:
                ServiceState serviceState = null;
                // The service state is read only where it is supported and permitted; otherwise,
                // or when it is null, the stored fallback is returned.
                if (BuildUtils.supportsServiceState() && PermissionUtils.isGranted((Context) this.context, PermissionGroups.SERVICE_STATE)) {
                    serviceState = ((TelephonyManager) this.primaryProvider.getValue()).getServiceState();
                }

                return serviceState != null ? StateMappers.toCoverageState(serviceState.getState()) : (CoverageState2) this.tertiaryProvider;
            case 1:
                WifiManager wifimanager = (WifiManager) this.primaryProvider.getValue();
                CounterHolder counterholder = null;
                // 3 is WifiManager.WIFI_STATE_ENABLED; in any other Wi-Fi state, or with no
                // connection info, nothing is built and null is returned.
                if (wifimanager.getWifiState() == 3) {
                    WifiInfo wifiinfo = ((WifiManager) this.primaryProvider.getValue()).getConnectionInfo();
                    if (wifiinfo != null) {
                        counterholder = AppHelpers.buildNetworkInfo(wifiinfo, (Context) this.context);
                    }
                }

                if (counterholder != null) {
                    // The network info is looked up by address in the shared loader; no match also
                    // gives null.
                    ExtendedSource extendedsource = ((TimestampedRequestLoader) ((LazyValue2) this.tertiaryProvider).getValue()).findByAddress(counterholder);
                    if (extendedsource != null) {
                        return new ConnectionRecord(extendedsource, counterholder, 1);
                    }
                }

                return null;
            case 2:
                return ((StateProvider) this.primaryProvider.getValue()).getState();
            case 3:
                return ((ActivityTracker) this.primaryProvider.getValue()).delegate.current();
            case 4:
                NetworkTypes networktypes = AudioModeType.companion;
                int i = ((AudioManager) this.primaryProvider.getValue()).getMode();
                networktypes.getClass();
                AudioModeType[] aaudiomodetype = AudioModeType.values();
                int i1 = aaudiomodetype.length;
                Object object = null;
                int j = 0;

                // Scans for the first AudioModeType whose code equals getMode's value; running
                // past the end gives null, which becomes Unknown.
                while (true) {
                    AudioModeType audiomodetype;
                    if (j >= i1) {
                        audiomodetype = null;
                    } else {
                        audiomodetype = aaudiomodetype[j];
                        if (audiomodetype.code != i) {
                            ++j;
                            continue;
                        }
                    }

                    if (audiomodetype == null) {
                        audiomodetype = AudioModeType.Unknown;
                    }

                    String s = (String) this.context;
                    audiomodetype.getClass();
                    byte b0;
                    // Groups the mode: Ringtone gives 3, the five call and communication modes
                    // give 4, Normal gives 2 and Unknown gives 1.
                    switch (audiomodetype) {
                        case Ringtone:
                            b0 = 3;
                            break;
                        case InCall:
                        case InCommunication:
                        case CallScreening:
                        case CallRedirect:
                        case CommunicationRedirect:
                            b0 = 4;
                            break;
                        case Normal:
                            b0 = 2;
                            break;
                        case Unknown:
                            b0 = 1;
                            break;
                        // For a constant without a case, throwEncodingError is called, and if it
                        // returns, null is returned.
                        default:
                            ThrowUtilsKt.throwEncodingError();
                            return object;
                    }

                    // The group is translated through SwitchCaseMap.indexMap before it selects the
                    // result object.
                    switch (SwitchCaseMap.indexMap[ArrayFactory.toIndex(b0)]) {
                        case 1:
                            object = UnknownAudioMode.INSTANCE;
                            break;
                        case 2:
                            object = new NormalAudioMode(s);
                            break;
                        case 3:
                            // This branch also passes the mode's label along with the string held
                            // in context.
                            object = new RingtoneAudioMode(audiomodetype.label, s);
                            break;
                        case 4:
                            object = InCallAudioMode.INSTANCE;
                            break;
                        default:
                            ThrowUtilsKt.throwEncodingError();
                    }

                    return object;
                }
            default:
                // Wraps the usage-access flag in a BooleanResult tagged 5; a null Boolean throws
                // on unboxing.
                return new BooleanResult(5, ((Boolean) ((ValueSupplier) this.tertiaryProvider).invoke()).booleanValue());
        }
    }

    /**
     * Releases what startMonitoring attached, using the same lazily held objects.
     */
    @Override
    public final void stopMonitoring() {
        switch (this.mode) {
            case 0:
                ((TelephonyManager) this.primaryProvider.getValue()).listen((PhoneStateListener2) ((LazyValue2) this.secondaryProvider).getValue(), 0);
                break;
            case 1:
                TimestampedRequestLoader timestampedrequestloader = (TimestampedRequestLoader) ((LazyValue2) this.tertiaryProvider).getValue();
                ModeListener modelistener = (ModeListener) ((LazyValue2) this.secondaryProvider).getValue();
                timestampedrequestloader.getClass();
                modelistener.getClass();
                ArrayList arraylist = timestampedrequestloader.pendingRequests;
                // Removing only when present makes a stop without a start harmless in mode 1,
                // unlike the receiver modes, where unregisterReceiver throws for a receiver that
                // was never registered.
                if (arraylist.contains(modelistener)) {
                    arraylist.remove(modelistener);
                }
                break;
            case 2:
                ((Context) this.context).unregisterReceiver((ReceiverHandler) this.tertiaryProvider);
                break;
            case 3:
                ((Context) this.context).unregisterReceiver((ScreenReceiver) ((LazyValue2) this.secondaryProvider).getValue());
                break;
            case 4:
                if (BuildUtils.supportsModeChangedListener()) {
                    ((AudioManager) this.primaryProvider.getValue()).removeOnModeChangedListener((AudioManager.OnModeChangedListener) ((LazyValue2) this.secondaryProvider).getValue());
                    ExecutorService executorservice = (ExecutorService) this.tertiaryProvider;
                    if (executorservice != null) {
                        executorservice.shutdown();
                    }

                    // Nulling the executor lets the next start register again.
                    this.tertiaryProvider = null;
                }
                break;
            default:
                ((AppOpsManager) ((LazyValue2) this.secondaryProvider).getValue()).stopWatchingMode((AppOpsManager.OnOpChangedListener) ((LazyValue2) this.context).getValue());
        }

    }

}
