/*
 * Adapts one Android system signal, chosen by kind, to the AbstractSource start/stop/getState
 * cycle. The kinds are app-ops usage-stats access (0), telephony service state (1), Wi-Fi
 * connection info (2), connectivity broadcasts (3), screen on/off (4) and audio mode (5). The four
 * slots serviceLazy, secondaryLazy, primaryLazy and callbackHolder hold different types per kind:
 * a Context, a LazyValue, a state or a listener holder. Every method therefore switches on kind
 * and casts each slot as that kind's constructor filled it. start registers the kind's listener or
 * receiver, stop removes it, and getState queries the kind's service or holder.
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

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// unnamed/SystemSignalSource
public final class SystemSignalSource extends AbstractSource {
  /**
   * Fixed at construction; every method switches on it.
   */
  public final int kind;
  /**
   * Every constructor branch stores a LazyValue here, so the service or holder behind it is
   * created on the first getValue rather than in the constructor.
   */
  public final LazyValue serviceLazy;
  /**
   * A LazyValue for every kind except 3, where it holds the Context itself.
   */
  public final Object secondaryLazy;
  /**
   * A Context for kinds 1 and 4 and a LazyValue for kinds 0 and 2. For kind 3 it holds the Wi-Fi
   * state, which start resets to UNKNOWN.
   */
  public Object primaryLazy;
  /**
   * Per-kind mutable slot. It holds the last coverage for kind 1, the Context for kind 2, the
   * broadcast receiver for kind 3, the screen state for kind 4, a supplier of the access flag for
   * kind 0, and the audio callback executor in the audio branch.
   */
  public Object callbackHolder;

  public SystemSignalSource(Context context, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1: {
        primaryLazy = context;
        // Coverage starts unknown. Initializers 0 and 1 later supply the TelephonyManager and the
        // service-state listener that start and stop cast them to.
        serviceLazy = new LazyValue(new TelephonySourceInitializer(this, 0));
        callbackHolder = SignalCoverage.COVERAGE_UNKNOWN;
        secondaryLazy = new LazyValue(new TelephonySourceInitializer(this, 1));
        return;
      }
      case 2: {
        callbackHolder = context;
        // These lazy slots yield the WifiManager, the change listener and the WifiTracker,
        // matching how start and getState cast them.
        serviceLazy = new LazyValue(new WifiSourceInitializer(this, 0));
        secondaryLazy = new LazyValue(new WifiSourceInitializer(this, 1));
        primaryLazy = new LazyValue(new WifiSourceInitializer(this, 2));
        return;
      }
      case 3: {
        secondaryLazy = context;
        // The receiver holder is stored directly rather than lazily; start and stop cast
        // callbackHolder straight to ReceiverFilterHolder.
        serviceLazy = new LazyValue(new ConnectivitySourceInitializer(10, this));
        primaryLazy = WifiState.UNKNOWN;
        callbackHolder = new ReceiverFilterHolder(10, this);
        return;
      }
      case 4: {
        primaryLazy = context;
        serviceLazy = new LazyValue(new ScreenSourceInitializer(this, 0));
        callbackHolder = ScreenState.UNKNOWN;
        secondaryLazy = new LazyValue(new ScreenSourceInitializer(this, 1));
        return;
      }
      case 5: {
        // Only two slots are set here: the AudioManager and the mode-change listener.
        // callbackHolder stays null until start creates the executor.
        serviceLazy = new LazyValue(new ContextServiceInitializer(context, 26));
        secondaryLazy = new LazyValue(new AudioSourceInitializer(5, this));
        return;
      }
      default: {
        // Kind 0 lands here. serviceLazy yields the package name given to app-ops, secondaryLazy
        // the AppOpsManager, and primaryLazy the op-changed listener. callbackHolder is invoked in
        // getState for the access flag.
        serviceLazy = new LazyValue(new SupplierFactory(context, 16));
        secondaryLazy = new LazyValue(new SupplierFactory(context, 17));
        primaryLazy = new LazyValue(new SourceInitializer(26, this));
        callbackHolder = new SupplierFactory(context, 18);
        return;
      }
    }
  }

  public void start() {
    switch (kind) {
      case 0: {
        Object appOps = secondaryLazy;
        ((AppOpsManager) ((LazyValue) appOps).getValue())
                .startWatchingMode("android:get_usage_stats", (String) serviceLazy.getValue(), (AppOpsManager.OnOpChangedListener) ((LazyValue) primaryLazy).getValue());
        break;
      }
      case 1: {
        // Coverage is reset to unknown on each start, so the fallback in getState does not begin
        // from a value left by an earlier run.
        callbackHolder = SignalCoverage.COVERAGE_UNKNOWN;
        Object service = serviceLazy.getValue();
        TelephonyManager telephonyManager = (TelephonyManager) service;
        ServiceStateListener phoneStateListener = (ServiceStateListener) ((LazyValue) secondaryLazy).getValue();
        // 1 = LISTEN_SERVICE_STATE
        telephonyManager.listen(
                phoneStateListener,
                1);
        break;
      }
      case 2: {
        Object service2 = primaryLazy;
        Object obj = ((LazyValue) service2).getValue();
        WifiTracker wifiTracker = (WifiTracker) obj;
        obj = ((LazyValue) secondaryLazy).getValue();
        WifiChangeListener listener = (WifiChangeListener) obj;
        ArrayList listeners = wifiTracker.listeners;
        // The contains check keeps repeated start calls from adding the same listener twice.
        if (!listeners.contains(listener)) {
          listeners.add(listener);
        }
        break;
      }
      case 3: {
        this.primaryLazy = WifiState.UNKNOWN;
        // One receiver covers both connectivity and Wi-Fi state broadcasts, registered through
        // ReceiverRegistry.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        Object context = secondaryLazy;
        ReceiverFilterHolder receiverFilterHolder = (ReceiverFilterHolder) callbackHolder;
        ReceiverRegistry.register((Context) context, receiverFilterHolder, intentFilter);
        break;
      }
      case 4: {
        Object obj = serviceLazy.getValue();
        // The current screen state is read and cached before the receiver is registered, then
        // passed to evaluate. This way a starting state is evaluated without waiting for a
        // SCREEN_ON or SCREEN_OFF broadcast.
        obj = ((DataHolder) obj).value.current();
        this.callbackHolder = obj;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        Object context = primaryLazy;
        ScreenReceiver screenReceiver = (ScreenReceiver) ((LazyValue) secondaryLazy).getValue();
        ReceiverRegistry.register((Context) context, screenReceiver, intentFilter);
        SystemSignalSource source = this;
        ScreenState screenState = (ScreenState) callbackHolder;
        source.evaluate(screenState);
        break;
      }
      default: {
        // When ResourceUtils reports no support for mode listeners, the audio branch registers
        // nothing.
        boolean support = ResourceUtils.supportsAudioModeListener();
        if (!support) {
          return;
        }
        Object executor = callbackHolder;
        // A non-null executor means the listener is already registered, so repeated start calls
        // register it only once. Callbacks are dispatched on this single-thread executor.
        if (((ExecutorService) executor) == null) {
          executor = Executors.newSingleThreadExecutor();
          callbackHolder = executor;
          Object service3 = serviceLazy.getValue();
          AudioManager audioManager = (AudioManager) service3;
          ExecutorService executor2 = (ExecutorService) callbackHolder;
          AudioManager.OnModeChangedListener listener = (AudioManager.OnModeChangedListener) ((LazyValue) secondaryLazy).getValue();
          audioManager.addOnModeChangedListener(executor2, listener);
        }
        break;
      }
    }
  }

  public void stop() {
    switch (kind) {
      case 0: {
        Object service = secondaryLazy;
        Object appOps = ((LazyValue) service).getValue();
        AppOpsManager appOpsManager = (AppOpsManager) appOps;
        service = primaryLazy;
        Object ops = ((LazyValue) service).getValue();
        AppOpsManager.OnOpChangedListener listener = (AppOpsManager.OnOpChangedListener) ops;
        appOpsManager.stopWatchingMode(listener);
        break;
      }
      case 1: {
        Object service = serviceLazy.getValue();
        TelephonyManager telephonyManager = (TelephonyManager) service;
        ServiceStateListener phoneStateListener = (ServiceStateListener) ((LazyValue) secondaryLazy).getValue();
        // 0 = LISTEN_NONE
        telephonyManager.listen(phoneStateListener, 0);
        break;
      }
      case 2: {
        Object service2 = primaryLazy;
        Object obj = ((LazyValue) service2).getValue();
        WifiTracker wifiTracker = (WifiTracker) obj;
        obj = ((LazyValue) secondaryLazy).getValue();
        WifiChangeListener listener = (WifiChangeListener) obj;
        ArrayList listeners = wifiTracker.listeners;
        // Removal is guarded by contains, mirroring the add guard in start.
        if (listeners.contains(listener)) {
          listeners.remove(listener);
        }
        break;
      }
      case 3: {
        Object providerSource = secondaryLazy;
        ReceiverFilterHolder connectivityChangedReceiver = (ReceiverFilterHolder) callbackHolder;
        ((Context) providerSource).unregisterReceiver(connectivityChangedReceiver);
        break;
      }
      case 4: {
        Object context = primaryLazy;
        ScreenReceiver screenReceiver = (ScreenReceiver) ((LazyValue) secondaryLazy).getValue();
        ((Context) context).unregisterReceiver(screenReceiver);
        break;
      }
      default: {
        boolean support = ResourceUtils.supportsAudioModeListener();
        if (!support) {
          break;
        }
        Object service = serviceLazy.getValue();
        AudioManager audioManager = (AudioManager) service;
        AudioManager.OnModeChangedListener listener = (AudioManager.OnModeChangedListener) ((LazyValue) secondaryLazy).getValue();
        audioManager.removeOnModeChangedListener(listener);

        // The executor is shut down and the slot cleared. The next start then creates a new
        // executor and registers the listener again.
        if (((ExecutorService) callbackHolder) != null) {
          Object executor = callbackHolder;
          ((ExecutorService) executor).shutdown();
        }
        this.callbackHolder = null;
      }

    }

  }

  public Object getState() {

    switch (kind) {
      case 0: {
        Object hasAccess = callbackHolder;
        // The supplier must return a Boolean; it is wrapped in a BooleanResult whose second
        // argument is 6.
        hasAccess = ((SupplierFactory) hasAccess).invoke();
        return new BooleanResult(((Boolean) hasAccess).booleanValue(), 6);
      }
      case 1: {
        // The live service state is read only when ResourceUtils reports support and fine location
        // is granted. Otherwise, or when getServiceState returns null, the stored coverage is
        // returned.
        boolean serviceStateSupported = ResourceUtils.supportsServiceState();
        if (serviceStateSupported) {
          boolean hasAccess = PermissionUtil.hasPermission((Context) primaryLazy, LocationPermission.FINE_LOCATION);
          if (hasAccess) {
            Object service = serviceLazy.getValue();
            TelephonyManager telephonyManager = (TelephonyManager) service;
            ServiceState svc = telephonyManager.getServiceState();
            if (svc != null) {
              return ServiceStateMapper.map(svc.getState());
            }
          }
        }
        return (SignalCoverage) callbackHolder;
      }
      case 2: {
        WifiSnapshot snapshot = null;
        WifiInfoModel wifiInfoModel = null;
        Object service = serviceLazy.getValue();
        WifiManager wifiManager = (WifiManager) service;
        // 3 = WIFI_STATE_ENABLED
        if (wifiManager.getWifiState() != 3) {
          return null;
        }
        service = serviceLazy.getValue();
        wifiManager = (WifiManager) service;
        // A null connection info, a null mapping or a null tracker result all end in a null
        // snapshot. Only a full evaluation is wrapped, with third argument 1.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
          return snapshot;
        }
        wifiInfoModel = WifiInfoMapper.map(wifiInfo, (Context) callbackHolder);
        if (wifiInfoModel == null) {
          return null;
        }
        service = primaryLazy;
        Object obj = ((LazyValue) service).getValue();
        WifiTracker wifiTracker = (WifiTracker) obj;
        WifiResult evaluation = wifiTracker.evaluate(wifiInfoModel);
        if (evaluation != null)
          snapshot = new WifiSnapshot(evaluation, wifiInfoModel, 1);
        return snapshot;
      }
      case 3: {
        Object obj = serviceLazy.getValue();
        ProviderSource providerSource = (ProviderSource) obj;
        return providerSource.get();
      }
      case 4: {
        Object service = serviceLazy.getValue();
        DataHolder dataHolder = (DataHolder) service;
        // The same current() value that start caches in callbackHolder, read fresh here.
        Object holder = dataHolder.value.current();
        return holder;
      }
      default: {
        Object service = serviceLazy.getValue();
        AudioManager audioManager = (AudioManager) service;
        int mode = audioManager.getMode();
        AudioMode audioMode = null;
        // Linear search for the AudioMode whose code equals the platform mode; an unmatched code
        // falls back to Unknown.
        for (AudioMode item : AudioMode.values()) {
          if (item.code == mode) {
            audioMode = item;
            break;
          }
        }
        if (audioMode == null) {
          audioMode = AudioMode.Unknown;
        }
        String permission = (String) primaryLazy;
        int modeType;
        // Modes are grouped into four buckets. For example, Ringtone gives 3, while InCall,
        // InCommunication, CallScreening, CallRedirect and CommunicationRedirect all give 4. Any
        // other constant is reported and yields null.
        switch (audioMode) {
          case Unknown:
            modeType = 1;
            break;
          case Normal:
            modeType = 2;
            break;
          case Ringtone:
            modeType = 3;
            break;
          case InCall:
          case InCommunication:
          case CallScreening:
          case CallRedirect:
          case CommunicationRedirect:
            modeType = 4;
            break;
          default:
            Logger.reportUnexpected();
            return null;
        }
        Object state = null;
        // The bucket passes through EnumUtils.toOrdinal and the AudioModeMapping table before a
        // state is chosen. Only the Ringtone state carries the mode label, and the Normal and
        // Ringtone states carry the permission from primaryLazy.
        switch (AudioModeMapping.mapping[EnumUtils.toOrdinal(modeType)]) {
          case 1:
            state = UnknownAudioState.INSTANCE;
            break;
          case 2:
            state = new NormalAudioState(permission);
            break;
          case 3:
            state = new RingtoneAudioState(audioMode.label, permission);
            break;
          case 4:
            state = CallAudioState.INSTANCE;
            break;
          default:
            Logger.reportUnexpected();
            break;
        }
        return state;
      }
    }
  }

}
