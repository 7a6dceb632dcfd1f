/*
 * Wraps several Android system sources behind the start, getSnapshot and stop calls of
 * AbstractListener; the int fixed at construction chooses the branch every method runs. The
 * constructor fills four loosely typed fields with lazy providers, receivers, listeners and
 * last-known values, and the methods cast them back, so what each field means depends on the mode.
 * start attaches a listener or receiver to a system service, getSnapshot reads the present value
 * directly, and stop detaches the same object that start used.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.zalrobex.weplansdk.ScreenState;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;

/**
 * One listener serving several sources; mode picks the source, and each field's type depends on
 * it. Every cast in the methods below must match what the constructor stored for that mode.
 * Built cut copy: modes 0 (coverage), 2 (connection), 3 (screen), 4 (audio mode, the calls
 * collector) and 5 (usage access), which the SDK's KPI session starts (Session); mode 1 (Wi-Fi)
 * waits with its classes in src/pending/java/unnamed/MultiSourceMonitor.java. The screen state is
 * the built ScreenState (the first commit's Cursor2 here), and mode 3's lambda is
 * ScreenSourceInitializer, the name the second copy (SystemSignalSource) gives it (ProviderFactory
 * here, a name that unrelated waiting files hold).
 */
public final class MultiSourceMonitor extends AbstractListener {

    /**
     * Lazily supplies the mode's main object, as the casts show: a TelephonyManager in mode 0, a
     * ConnectionProvider in 2, an ActivityTracker in 3, an AudioManager in 4 and the package name
     * in 5.
     */
    public final LazyValue2 primaryProvider;
    /**
     * Holds a LazyValue2 in modes 0, 3, 4 and 5 (the service-state listener, screen receiver,
     * audio-mode listener and AppOpsManager); in mode 2 it holds the last known Connection.
     */
    public Serializable secondaryProvider;
    /**
     * Mode 0 keeps the coverage fallback here, 2 the connectivity receiver, 3 the last screen
     * state, 4 the listener executor or null, and 5 the usage-access supplier.
     */
    public Object tertiaryProvider;
    /**
     * Holds a Context in modes 0, 2 and 3 and the op-change listener's LazyValue2 in mode 5;
     * getSnapshot reads it as a String call id in mode 4.
     */
    public Object context;
    public final int mode;

    /**
     * Mode 0 is built by the default branch here, while the methods below send mode 5 to their
     * default branch.
     */
    public MultiSourceMonitor(Context context, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                // The Wi-Fi source's classes are not in the build (see the pending file).
                throw new UnsupportedOperationException("MultiSourceMonitor mode " + mode);
            case 2:
                this.context = context;
                // The receiver below is created eagerly, so start and stop always handle one and
                // the same instance.
                this.primaryProvider = new LazyValue2(new TaskDispatcher(15, this));
                // Holds the last known connection; start resets it to UNKNOWN each time.
                this.secondaryProvider = Connection.UNKNOWN;
                this.tertiaryProvider = new ReceiverHandler(10, this);
                break;
            case 3:
                this.context = context;
                // Both lazies come from one initializer type, told apart by the second argument: 0
                // yields the tracker whose state is read, and 1 yields the receiver that start
                // registers.
                this.primaryProvider = new LazyValue2(new ScreenSourceInitializer(this, 0));
                this.tertiaryProvider = ScreenState.UNKNOWN;
                this.secondaryProvider = new LazyValue2(new ScreenSourceInitializer(this, 1));
                break;
            // Mode 4 sets neither context nor tertiaryProvider. tertiaryProvider stays null until
            // start stores an executor in it.
            case 4:
                this.primaryProvider = new LazyValue2(new ValueSupplier(context, 15));
                this.secondaryProvider = new LazyValue2(new LazyFactory(4, this));
                break;
            case 5:
                this.primaryProvider = new LazyValue2(new ValueSupplier(context, 16));
                this.secondaryProvider = new LazyValue2(new ValueSupplier(context, 17));
                // Here context holds the lazily built op-change listener rather than a Context, so
                // start and stop must cast it to LazyValue2.
                this.context = new LazyValue2(new LazyFactory(5, this));
                // This supplier is not wrapped in a LazyValue2 and is called anew on every
                // getSnapshot.
                this.tertiaryProvider = new ValueSupplier(context, 18);
                break;
            // Constructor values outside 0 to 5 also land here and get the coverage fields, while
            // the methods send them to their usage-access default branches.
            default:
                this.context = context;
                this.primaryProvider = new LazyValue2(new LazyServiceProvider(this, 0));
                // Fallback coverage returned by getSnapshot when the service state cannot be
                // read.
                this.tertiaryProvider = CoverageState2.COVERAGE_UNKNOWN;
                this.secondaryProvider = new LazyValue2(new LazyServiceProvider(this, 1));
                break;
        }
    }

    /**
     * Each branch resets or captures whatever last-known value its reads depend on before it
     * attaches the source.
     */
    @Override
    public final void start() {
        switch (this.mode) {
            case 0:
                // The fallback is reset on each start, before the listener is attached, so
                // getSnapshot has a defined value when the service state cannot be read.
                this.tertiaryProvider = CoverageState2.COVERAGE_UNKNOWN;
                ((TelephonyManager) this.primaryProvider.getValue()).listen((PhoneStateListener2) ((LazyValue2) this.secondaryProvider).getValue(), PhoneStateListener.LISTEN_SERVICE_STATE);
                break;
            case 2:
                this.secondaryProvider = Connection.UNKNOWN;
                IntentFilter connectionFilter = new IntentFilter();
                connectionFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                connectionFilter.addAction("android.net.wifi.STATE_CHANGE");
                // The same receiver instance is unregistered in stop.
                ContextCompat.registerReceiver((Context) this.context, (ReceiverHandler) this.tertiaryProvider, connectionFilter, ContextCompat.RECEIVER_EXPORTED);
                break;
            case 3:
                // The state is captured before the receiver is registered and then pushed through
                // updateState, so observers get a starting value without waiting for a screen
                // broadcast.
                this.tertiaryProvider = ((ActivityTracker) this.primaryProvider.getValue()).delegate.current();
                IntentFilter screenFilter = new IntentFilter();
                screenFilter.addAction("android.intent.action.SCREEN_ON");
                screenFilter.addAction("android.intent.action.SCREEN_OFF");
                ContextCompat.registerReceiver((Context) this.context, (ScreenReceiver) ((LazyValue2) this.secondaryProvider).getValue(), screenFilter, ContextCompat.RECEIVER_EXPORTED);
                this.updateState((ScreenState) this.tertiaryProvider);
                break;
            case 4:
                // The executor doubles as a registered flag: a second start while it is non-null
                // adds no second listener, and on platforms without the mode-changed listener
                // nothing is attached.
                if (BuildUtils.supportsModeChangedListener() && this.tertiaryProvider == null) {
                    this.tertiaryProvider = Executors.newSingleThreadExecutor();
                    ((AudioManager) this.primaryProvider.getValue()).addOnModeChangedListener((ExecutorService) this.tertiaryProvider, (AudioManager.OnModeChangedListener) ((LazyValue2) this.secondaryProvider).getValue());
                    return;
                }
                break;
            default:
                AppOpsManager appOps = (AppOpsManager) ((LazyValue2) this.secondaryProvider).getValue();
                Object packageName = this.primaryProvider.getValue();
                // getClass throws NullPointerException if the supplier returned no package name,
                // before the watch starts.
                packageName.getClass();
                appOps.startWatchingMode("android:get_usage_stats", (String) packageName, (AppOpsManager.OnOpChangedListener) ((LazyValue2) this.context).getValue());
        }

    }

    /**
     * Reads the value on demand; mode 0 falls back to the stored coverage and mode 4 falls back to
     * AudioModeType.Unknown.
     */
    @Override
    public final Object getSnapshot() {
        switch (this.mode) {
            case 0:
                ServiceState serviceState = null;
                // The service state is read only where the platform supports it and the
                // service-state permission group is granted.
                if (BuildUtils.supportsServiceState() && PermissionUtils.isGranted((Context) this.context, PermissionGroups.SERVICE_STATE)) {
                    serviceState = ((TelephonyManager) this.primaryProvider.getValue()).getServiceState();
                }

                // A null ServiceState from the manager also returns the stored fallback.
                return serviceState != null ? StateMappers.toCoverageState(serviceState.getState()) : (CoverageState2) this.tertiaryProvider;
            case 2:
                return ((ConnectionProvider) this.primaryProvider.getValue()).getConnection();
            case 3:
                return ((ActivityTracker) this.primaryProvider.getValue()).delegate.current();
            case 4:
                int audioMode = ((AudioManager) this.primaryProvider.getValue()).getMode();
                AudioModeType[] modeTypes = AudioModeType.values();
                int modeCount = modeTypes.length;
                Object callInfo = null;
                int index = 0;

                // Linear search for the first AudioModeType whose code equals getMode's value; the
                // loop exits on that match or once the index passes the end.
                while (true) {
                    AudioModeType modeType;
                    if (index >= modeCount) {
                        modeType = null;
                    } else {
                        modeType = modeTypes[index];
                        if (modeType.code != audioMode) {
                            ++index;
                            continue;
                        }
                    }

                    // An unmatched mode code arrives here as null and is treated as Unknown.
                    if (modeType == null) {
                        modeType = AudioModeType.Unknown;
                    }

                    String callId = (String) this.context;
                    modeType.getClass();
                    byte category;
                    // Folds the mode into categories: Ringtone gives 3, the five call and
                    // communication modes give 4, Normal gives 2 and Unknown gives 1; an
                    // AudioModeType constant without a case here throws.
                    switch (modeType) {
                        case Ringtone:
                            category = 3;
                            break;
                        case InCall:
                        case InCommunication:
                        case CallScreening:
                        case CallRedirect:
                        case CommunicationRedirect:
                            category = 4;
                            break;
                        case Normal:
                            category = 2;
                            break;
                        case Unknown:
                            category = 1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // The category passes through ArrayFactory.toIndex and SwitchCaseMap.indexMap
                    // before it picks the result, so changing a category number also means
                    // checking that table.
                    switch (SwitchCaseMap.indexMap[ArrayFactory.toIndex(category)]) {
                        case 1:
                            callInfo = PhoneCallInfoEmpty.INSTANCE;
                            break;
                        case 2:
                            callInfo = new PhoneCallInfoWithId(callId);
                            break;
                        case 3:
                            // Only this branch carries the mode's callState; the id branches take
                            // callId, which is whatever the context field holds.
                            callInfo = new PhoneCallInfoWithState(modeType.callState, callId);
                            break;
                        case 4:
                            callInfo = PhoneCallInfoOther.INSTANCE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    return callInfo;
                }
            default:
                // Wraps the supplier's Boolean in a BooleanResult tagged 5; a null Boolean throws
                // on unboxing.
                return new BooleanResult(5, ((Boolean) ((ValueSupplier) this.tertiaryProvider).invoke()).booleanValue());
        }
    }

    /**
     * Undoes start for each mode, using the same objects that start attached.
     */
    @Override
    public final void stop() {
        switch (this.mode) {
            case 0:
                ((TelephonyManager) this.primaryProvider.getValue()).listen((PhoneStateListener2) ((LazyValue2) this.secondaryProvider).getValue(), PhoneStateListener.LISTEN_NONE);
                break;
            case 2:
                ((Context) this.context).unregisterReceiver((ReceiverHandler) this.tertiaryProvider);
                break;
            case 3:
                ((Context) this.context).unregisterReceiver((ScreenReceiver) ((LazyValue2) this.secondaryProvider).getValue());
                break;
            case 4:
                // On platforms without the mode-changed listener, start attached nothing, so stop
                // does nothing either.
                if (BuildUtils.supportsModeChangedListener()) {
                    ((AudioManager) this.primaryProvider.getValue()).removeOnModeChangedListener((AudioManager.OnModeChangedListener) ((LazyValue2) this.secondaryProvider).getValue());
                    ExecutorService executor = (ExecutorService) this.tertiaryProvider;
                    if (executor != null) {
                        executor.shutdown();
                    }

                    // Clearing the field lets the next start create a new executor and register
                    // again.
                    this.tertiaryProvider = null;
                }
                break;
            default:
                ((AppOpsManager) ((LazyValue2) this.secondaryProvider).getValue()).stopWatchingMode((AppOpsManager.OnOpChangedListener) ((LazyValue2) this.context).getValue());
        }

    }

}
