/*
 * Bundles thirty small deferred actions behind one ValueProducer. A constructor stores a kind code
 * and two untyped operands, and invoke switches on that code, casts the operands to the types the
 * branch expects and either performs a side effect, returning Unit.INSTANCE, or builds and returns
 * a log string or a new object. Kind values 0 through 28 each select their own branch, and any
 * other value takes the last one. Operands that don't match their kind fail with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.utils.init.android.AppStartActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActionDispatcher implements ValueProducer {
    /**
     * Fixed at construction and read only by invoke to choose the branch.
     */
    public final int kind;
    /**
     * The expected types of first and second depend on kind; invoke casts them without checking.
     */
    public final Object first;
    public final Object second;

    /**
     * Runs the branch for kind; the operands are re-cast on every call, so the same dispatcher can
     * be invoked more than once.
     */
    @Override // unnamed.ValueProducer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OutcomeHolder resultHolder = (OutcomeHolder) first;
                Interceptor interceptor = (Interceptor) second;
                Object obj = resultHolder.outcome;
                // Only a ReadyOutcome hands its value to the interceptor; any other outcome, or
                // null, does nothing. An IllegalArgumentException from the interceptor is
                // swallowed, and other exceptions still propagate.
                if (obj instanceof ReadyOutcome)
                    try {
                        interceptor.intercept(((ReadyOutcome) obj).value);
                    } catch (IllegalArgumentException ignored) {
                    }
                return Unit.INSTANCE;
            case 1:
                View view = (View) first;
                ThemeColors statusBarWithContrast = (ThemeColors) second;
                boolean lightBars = false;
                Context context = view.getContext();
                // The view's context must be an Activity itself, not a wrapper around one, or this
                // cast throws ClassCastException.
                Activity activity = (Activity) context;
                long barColor = statusBarWithContrast.barColor;
                // The same long color is converted to ARGB and applied to both the status bar and
                // the navigation bar.
                activity.getWindow().setStatusBarColor(ColorMath.toArgb(barColor));
                activity.getWindow().setNavigationBarColor(ColorMath.toArgb(barColor));
                Window window = activity.getWindow();
                SoftKeyboardController keyboardController = new SoftKeyboardController(view);

                NetworkUtils insetsController;
                // Picks the window controller by API level: 35 and up, 30 to 34, 26 to 29, and
                // older devices.
                if (Build.VERSION.SDK_INT >= 35) {
                    insetsController = new NetworkUtilsApi35(window, keyboardController);
                } else if (Build.VERSION.SDK_INT >= 30) {
                    insetsController = new NetworkUtilsApi30(window, keyboardController);
                } else if (Build.VERSION.SDK_INT >= 26) {
                    insetsController = new NetworkUtilsApi26(window, keyboardController);
                } else {
                    insetsController = new NetworkUtilsLegacy(window, keyboardController);
                }
                // The flag becomes true only when luminance is strictly above 0.5; a color at
                // exactly 0.5 keeps it false. Both following calls receive the same flag.
                if (ColorMath.luminance(barColor) > 0.5f) {
                    lightBars = true;
                }
                insetsController.setEnabledState(lightBars);
                insetsController.onVisibilityChanged(lightBars);
                return Unit.INSTANCE;
            case 2:
                ThroughputSession session = (ThroughputSession) first;
                ThroughputSessionHandler dataThroughputSessionHandler = (ThroughputSessionHandler) second;
                // Locale.ROOT keeps the uppercasing independent of the device language. For
                // example, tag A and type name download give "[A] New DOWNLOAD DataThroughput
                // Session: " followed by the handler's current state.
                return '[' + session.tag + "] New " + TextHelper.nameOf(session.type).toUpperCase(Locale.ROOT) + " DataThroughput Session: " + ((ThroughputSessionState) dataThroughputSessionHandler.current);

            case 3:
                ErrorDispatcher errorDispatcher = (ErrorDispatcher) first;
                String errorMessage = (String) second;
                // The pending flag is cleared before dispatch, so it already reads false while
                // dispatch runs.
                errorDispatcher.pending = false;
                errorDispatcher.dispatch(errorMessage);
                return Unit.INSTANCE;
            case 4:
                IntervalTracker intervalTracker = (IntervalTracker) first;
                Interval newSession = (Interval) second;
                return "Closing Interval " + intervalTracker.intervalRef.value + " in favor of " + newSession;
            case 5:
                TestPlan plan = (TestPlan) first;
                StateHolder holder = (StateHolder) second;
                // Builds a new PlanRun for the plan and holder with a starting float of 0.0f and a
                // false flag; nothing else runs here.
                return new PlanRun(plan, holder, 0.0f, false);
            case 6:
                List resourceCounts = (List) first;
                TransferMeasures measures = (TransferMeasures) second;
                StringBuilder summary = new StringBuilder("ResourcesCount: ").append(resourceCounts.size())
                        .append(", TransferSize: ").append(measures.transferSize / 1024).append("KB, Max Throughput: ");
                // Throughput max is divided by 1,000,000 for Mbps, so 12,345,678 becomes 12.345678
                // and then prints as 12.35.
                double maxThroughput = ((ThroughputStats) measures.throughput).max / 1000000.0d;
                // Two decimals with a dot separator; -1 when the value can't be formatted
                double rounded = -1.0;
                try {
                    // String.format uses the default locale, which may write the decimal as a
                    // comma, for example "12,35". Replacing the comma with a dot lets parseDouble
                    // read 12.35; any failure leaves -1.0.
                    rounded = Double.parseDouble(TextReplace.replace(String.format("%.2f", maxThroughput), ",", "."));
                } catch (Exception ignored) {
                }
                return summary.append(rounded).append(" Mbps").toString();
            case 7:
                WebResourceError webViewError = (WebResourceError) first;
                WebResourceRequest request = (WebResourceRequest) second;
                StringBuilder builder = new StringBuilder("Error on resource. [");
                // A null error writes "null" for both the code and the description, and a null
                // request or URI leaves url null.
                builder.append(webViewError != null ? webViewError.getErrorCode() : null);
                builder.append("] ");
                builder.append(webViewError != null ? webViewError.getDescription() : null);
                builder.append(" (");
                String url = null;
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        url = uri.toString();
                    }
                }
                return BuilderTail.finish(builder, url, ')');
            case 8:
                FlagHolder ws = (FlagHolder) first;
                // The second operand must also be a Context at runtime, since it is cast to
                // Context for SdkStarter and for the Intent below.
                kq0 activity2 = (kq0) second;
                // The flag is set to true before either path runs, so it is set even if the start
                // below throws.
                ws.value = true;
                int pid = Process.myPid();
                int uid = Process.myUid();
                // A result of 0 is PackageManager.PERMISSION_GRANTED for this process and user.
                // With fine location granted, the SDK starts directly in the background; otherwise
                // AppStartActivity is launched to do the start.
                if (activity2.checkPermission("android.permission.ACCESS_FINE_LOCATION", pid, uid) == 0) {
                    ClientConfig config = ServiceStateMapper.configOf(activity2);
                    String clientId = config.clientId();
                    String clientSecret = config.clientSecret();
                    SdkStarter initializer = new SdkStarter((Context) activity2, clientId, clientSecret);
                    // A dedicated single-thread executor runs the start task. shutdown right after
                    // submit lets that task finish but accepts no further work, so the thread ends
                    // once the task returns.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.submit(new TaskRunner2(3, initializer));
                    executorService.shutdown();
                } else {
                    int i = AppStartActivity.e;
                    ClientConfig startConfig = ServiceStateMapper.configOf(activity2);
                    String clientId2 = startConfig.clientId();
                    String clientSecret2 = startConfig.clientSecret();
                    boolean startOnUpdate = startConfig.startOnUpdate();
                    // The config values travel as Intent extras under fixed keys, with showDialog
                    // forced to false.
                    Intent intentC = new Intent((Context) activity2, (Class<?>) AppStartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("clientId", clientId2);
                    bundle.putString("clientSecret", clientSecret2);
                    bundle.putBoolean("startOnUpdate", startOnUpdate);
                    bundle.putBoolean("showDialog", false);
                    intentC.putExtras(bundle);
                    activity2.startActivity(intentC);
                }
                return Unit.INSTANCE;
            case 9:
                String iso = (String) first;
                ArrayList countries = (ArrayList) second;
                return TextBuilders.start("CurrentCountryIso: ", iso, ", ValidCountryListEmpty: ").append(countries.isEmpty())
                        .append(", ValidCountryList: ")
                        .append(CollectionsKt.joinToString(countries, ",", "", "", -1, "...", new CountryFormatter(1)))
                        .toString();
            case 10:
                TestController testController = (TestController) first;
                WifiState currentState = (WifiState) second;
                return "Cancel current test because connection change from " + testController.connection + " to " + currentState;
            case 11:
                WifiScanPolicy channel = (WifiScanPolicy) first;
                boolean active = channel.hasBadAccuracy((LocationSample) second);
                return "Not triggering wifiScan: badAccuracy: " + active + ", canRequestWifiScan: " + channel.canRequestWifiScan();
            case 12:
                Account account = (Account) first;
                SubscriptionPage subList = (SubscriptionPage) second;
                return "AccountId: " + account.accountId() + " (" + account.accountLabel() + "), subListSize: " + ((List) subList.items).size();
            case 13:
                String channelId = (String) first;
                ChannelImportance importance = (ChannelImportance) second;
                return "Creating Channel  [" + channelId + "] with importance " + importance;
            case 14:
                String channelName = (String) first;
                NotificationChannel channelCreatedSuccessfully = (NotificationChannel) second;
                StringBuilder created = TextBuilders.start("Channel  [", channelName, "] created with importance: ");
                ChannelImportance importanceCode;
                // Linear search over ChannelImportance values for the first whose value equals the
                // channel's importance. No match leaves importanceCode null, and it then falls
                // back to UNKNOWN.
                int importance2 = channelCreatedSuccessfully.getImportance();
                ChannelImportance level = ChannelImportance.UNKNOWN;
                ChannelImportance[] values = ChannelImportance.values();
                int length = values.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        importanceCode = null;
                        break;
                    }
                    importanceCode = values[index];
                    if (importanceCode.value == importance2) {
                        break;
                    }
                    index++;
                }
                if (importanceCode == null) {
                    importanceCode = level;
                }
                return created.append(importanceCode).toString();
            case 15:
                ed7 event = (ed7) first;
                SdkResult result = (SdkResult) second;
                int receiverState = HostReceiver.a;
                // Forwards the event field and the result payload to HostEvents.dispatch, then
                // returns Unit.INSTANCE.
                HostEvents.dispatch(event.a, result.payload());
                return Unit.INSTANCE;
            case 16:
                CellSnapshotRequester rlpSnapshotRequester = (CellSnapshotRequester) first;
                List rlpInfoList = (List) second;
                String tag = rlpSnapshotRequester.tag;
                // A null tag gives no prefix; tag X gives "[X] ". The elapsed time is nowMillis
                // minus the requester's startTime.
                String str = tag != null ? TextHelper.wrap("[", tag, "] ") : "";
                StringBuilder received = new StringBuilder(str).append('(')
                        .append(rlpSnapshotRequester.internal ? "internal" : "external")
                        .append(" executor service) Received ").append(rlpInfoList.size()).append(" cells in ");
                return UnitText.append(ComposeUtils.nowMillis() - rlpSnapshotRequester.startTime, "ms", received);
            case 17:
                Session rlpInfo = (Session) first;
                PhoneFlagsProvider phoneFlags = (PhoneFlagsProvider) second;
                // The joinToString call passes no transform, so each phone flag is written through
                // its own toString, separated by ", ".
                return "Start Listening RLP: " + rlpInfo.rlp() + ", SimId: " + rlpInfo.simId() + ", MNC: " + rlpInfo.mnc() + ", PhoneFlags: " + CollectionsKt.joinToString(phoneFlags.flags(), ", ", "", "", -1, "...", null);
            case 18:
                List list = (List) first;
                OldDataCleaner cleaner = (OldDataCleaner) second;
                // Only sizes above 1 add the "s": 3 gives "3 rows" and 1 gives "1 row". The store
                // is named by its runtime class's simple name.
                return "Deleting " + list.size() + " row" + (list.size() > 1 ? "s" : "") + " of old data from " + cleaner.store.getClass().getSimpleName();
            case 19:
                ConnectionDetector dataConnectionDetectorProvider = (ConnectionDetector) first;
                Network network = (Network) second;
                // The network is written on its own line after " - ".
                return "Network Available " + dataConnectionDetectorProvider.name + "\n - " + network;
            case 20:
                Context context2 = (Context) first;
                PlaybackController audioFocusManager = (PlaybackController) second;
                PlayerBuilder playerBuilder = new PlayerBuilder(context2);
                // checkState rejects a builder that was already built. This builder is fresh, so
                // the check passes, and buildCalled is then set so the builder cannot build a
                // second time.
                StateChecks.checkState(!playerBuilder.buildCalled);
                playerBuilder.buildCalled = true;
                PlayerEngine player = new PlayerEngine(playerBuilder);
                // The thread check runs before any player state is read or changed.
                player.checkThread();
                // Start muted
                float volume = Numbers.constrain(0.0f, 0.0f, 1.0f);
                float currentVolume = player.volume;
                AnalyticsBus analytics = player.analytics;
                // Work happens only when the volume actually changes. Renderers receive the volume
                // scaled by the audio-focus multiplier, and event 1019 goes to the analytics bus
                // and then to each registered listener.
                if (currentVolume != volume) {
                    player.volume = volume;
                    player.sendRendererMessages(1, 2, volume * player.audioFocus.volumeMultiplier);
                    analytics.sendEvent(analytics.eventTime(), 1019, new VolumeChangedEvent());
                    // CopyOnWriteArraySet iterates over a snapshot, so listeners added during the
                    // loop are not visited in this pass.
                    for (AnalyticsBus registered : (CopyOnWriteArraySet<AnalyticsBus>) player.analyticsListeners) {
                        registered.sendEvent(registered.eventTime(), 1019, new VolumeChangedEvent());
                    }
                }
                PlaybackListener playerListener = new PlaybackListener(audioFocusManager);
                analytics.getClass();
                ListenerRegistry listenerSet = analytics.listenerSet;
                // Once the listener set is released, the new listener is dropped silently; the
                // player is returned either way.
                if (!listenerSet.released) {
                    ((CopyOnWriteArraySet) listenerSet.entries).add(new ListenerEntry(playerListener));
                }
                return player;
            case 21:
                TrafficUsageTracker tracker = (TrafficUsageTracker) first;
                StateSource stateSource = (StateSource) second;
                StringBuilder builder2 = new StringBuilder("CellData (");
                builder2.append(tracker.settings.summary());
                builder2.append(") -> Id: ");
                // The primary cell and its identity are dereferenced directly, so they must be
                // present. Only the signal may be null, and then it prints as "null".
                builder2.append(stateSource.usage.cellInfo().primaryCell().identity.id());
                builder2.append(", cellDbm: ");
                CellSignal signal = stateSource.usage.cellInfo().primaryCell().signal;
                builder2.append(signal != null ? signal.dbm() : null);
                builder2.append(", range: ");
                builder2.append(stateSource.range);
                builder2.append(" Connection ");
                builder2.append(stateSource.usage.getConnection());
                builder2.append(", BytesIn: ");
                builder2.append(stateSource.usage.bytesIn());
                builder2.append(", BytesOut: ");
                builder2.append(stateSource.usage.bytesOut());
                builder2.append(", AppBytesIn: ");
                builder2.append(stateSource.usage.appBytesIn());
                builder2.append(", AppBytesOut: ");
                builder2.append(stateSource.usage.appBytesOut());
                builder2.append(", Reconnected: ");
                // Reconnected prints true when the reconnection count is above zero.
                builder2.append(stateSource.reconnections > 0);
                builder2.append(", NrState: ");
                builder2.append(stateSource.usage.nrInfo().state());
                builder2.append(", time: ");
                builder2.append(stateSource.usage.time());
                builder2.append(", appForeground: ");
                builder2.append(stateSource.usage.appForeground());
                builder2.append(", appLaunches: ");
                builder2.append(stateSource.usage.appLaunches());
                builder2.append(", idleLight: ");
                builder2.append(stateSource.usage.idleLight());
                builder2.append(", idleDeep: ");
                builder2.append(stateSource.usage.idleDeep());
                return builder2.toString();
            case 22:
                JsChannel asyncJsChannel = (JsChannel) first;
                ValueProducer each = (ValueProducer) second;
                asyncJsChannel.getClass();
                // Runs the given producer synchronously on the calling thread and discards its
                // result.
                each.invoke();
                return Unit.INSTANCE;
            case 23:
                CollectParams sdkNeighbouringCellInfoCollectParams = (CollectParams) first;
                TemporalRecord temporalId = (TemporalRecord) second;
                return "TemporalId -> RLP: " + sdkNeighbouringCellInfoCollectParams.rlp + ", id: " + temporalId.getId() + ", date: " + TriggerTime.format(temporalId.date());
            case 24:
                KpiRequest sessionId = (KpiRequest) first;
                KpiSender listener = (KpiSender) second;
                return "Request to send data of kpi " + sessionId.kpi + " as " + listener.mode;
            case 25:
                Method getDataRoamingType = (Method) first;
                TelephonyWrapper telephony = (TelephonyWrapper) second;
                try {
                    // Invokes the method reflectively on the telephony wrapper with no arguments.
                    // The result must be an Integer, since a null would fail on unboxing.
                    Object roamingType = getDataRoamingType.invoke(telephony, (Object[]) null);
                    return "gatDataRoamingType: " + ((Integer) roamingType).intValue();
                } catch (ReflectiveOperationException e) {
                    // Checked reflection failures are rethrown unwrapped, so the caller sees the
                    // original exception type.
                    throw sneakyThrow(e);
                }
            case 26:
                LongHolder timeToFirstByte = (LongHolder) first;
                LongHolder timeToFirstBodyByte = (LongHolder) second;
                // The delta is the body time minus the first-byte time, so 120 and 150 give 30.
                return "TimeToFirstByte: " + timeToFirstByte.value + ", TimeToFirstBodyByte: " + timeToFirstBodyByte.value + ". Delta: " + (timeToFirstBodyByte.value - timeToFirstByte.value);
            case 27:
                ChunkDownloader downloader = (ChunkDownloader) first;
                LongHolder timeToFirstByte2 = (LongHolder) second;
                StringBuilder update = new StringBuilder("Downloader [").append(downloader.id).append("], Chunk ")
                        .append(downloader.chunk).append(". Updating slow start time to ");
                // The chunk's slow-start value is taken from the holder and written with the "ms"
                // unit.
                return UnitText.append(timeToFirstByte2.value, "ms", update);
            case 28:
                CallInfo callInformationProvider = (CallInfo) first;
                CallNetworkState callTypeProvider = (CallNetworkState) second;
                return "CallType: " + callInformationProvider.callType + ", isOTT: " + callInformationProvider.callType.ott + ". VoWifi: " + callTypeProvider.voWifi;
            default:
                // Reached by any kind outside 0 to 28, including negative values.
                CallRecord callTypeProvider2 = (CallRecord) first;
                CallMonitor parent2 = (CallMonitor) second;
                return "PhoneCall discarded -> CallType: " + callTypeProvider2.callType + ", isVoiceSubscription: " + parent2.subscription.isVoiceSubscription() + ", isDataSubscription: " + parent2.subscription.isDataSubscription();
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown as-is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }

    /**
     * Fixes kind 6 and stores the list and measures as the two operands.
     */
    public ActionDispatcher(List list, TransferMeasures transferMeasures, MeasurementOwner owner) {
        this.kind = 6;
        this.first = list;
        this.second = transferMeasures;
    }

    /**
     * Fixes kind 0 and stores the outcome holder and the interceptor as the two operands.
     */
    public ActionDispatcher(CallbackHost host, OutcomeHolder outcomeHolder, Interceptor interceptor) {
        this.kind = 0;
        this.first = outcomeHolder;
        this.second = interceptor;
    }

    /**
     * General form: the caller must pair the kind with operands of the types that branch casts to.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
