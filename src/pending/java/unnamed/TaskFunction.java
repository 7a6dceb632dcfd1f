/*
 * Runs one of many callback bodies picked by kind; each body reads the four captured slots and,
 * for most kinds, the invoke argument. Bodies cover analytics sending, request queuing, listener
 * registration, latch-guarded value hand-offs, scroll and transition frame steps, ping and speed
 * tests, device properties, web analysis, data-usage limits, metrics reports and device discovery.
 * Some kinds build further TaskFunction instances: 19 queues a kind 20 job factory, and 22 creates
 * one kind 23 callback per discovery item, all sharing one countdown. Kinds 3 and 13 store a value
 * before counting down a latch, so a thread waiting on that latch can read the holder after await
 * returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.zalrobex.sdk.core.repository.kpi.web.WebAnalysisJobService;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;

import java.security.MessageDigest;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Single callback class whose body is chosen by {@link #kind}; the four slots hold the captured values.
 */
public final class TaskFunction implements Function1 {
    /**
     * Fixed per instance; kinds not matched by any case, including 23, run the default discovery
     * branch.
     */
    public final int kind;
    /**
     * Slot meaning is per kind and is given by the casts at the top of each case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 13 preference lookup. The key goes in second and the store in third, which is
     * how case 13 reads them back.
     */
    public TaskFunction(ElapsedTimeSource holder, PreferenceStore store, String key, CountDownLatch latch) {
        this.kind = 13;
        this.first = holder;
        this.third = store;
        this.second = key;
        this.fourth = latch;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 0: {
                    TaskScheduler taskScheduler = (TaskScheduler) this.first;
                    String str = (String) this.second;
                    AdSource adSource = (AdSource) this.third;
                    Action action = (Action) this.fourth;
                    // onStart runs before any check, so it fires even when nothing ends up being
                    // sent.
                    taskScheduler.onStart.invoke();
                    ArrayList tasks = taskScheduler.taskQueue.getTasks();
                    Context context = taskScheduler.context;
                    UserLocation userLocation;
                    try {
                        // A missing entry or any exception while reading it leaves the location
                        // null rather than failing the send.
                        ConfigEntry configEntry = (ConfigEntry) taskScheduler.entries.get(SliderComposable.keyFor(20));
                        if (configEntry != null) {
                            userLocation = new UserLocation(configEntry.value);
                        } else {
                            userLocation = null;
                        }
                    } catch (Exception unused) {
                        userLocation = null;
                    }
                    // Only the first configured locale's language is used. The resolution is width
                    // then height, so a 1080 by 2400 screen gives "1080x2400".
                    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                    String language = locale.getLanguage();
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    String resolution = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
                    DeviceInfo3 deviceInfo = new DeviceInfo3(language, resolution);
                    AnalyticsData analyticsData = new AnalyticsData(taskScheduler, userLocation, deviceInfo, adSource, str, tasks);
                    // Sending needs a non-empty str, at least one task and a non-empty ad tag.
                    // Otherwise ready is cleared and the action runs at once.
                    if (!str.isEmpty() && !tasks.isEmpty() && adSource.getTag().length() > 0 && !tasks.isEmpty()) {
                        PendingRequest<Object> request = ((AnalyticsService) ((LazyValue) taskScheduler.providers.api).getValue())
                                .send(analyticsData, adSource.getValue(), adSource.getTag());
                        // Both the listener and the callback capture the scheduler, the tasks and
                        // the action, and execute starts the request after they are attached.
                        RequestTask requestTask = new RequestTask(request, 0);
                        IndexedListener listener = new IndexedListener(5, taskScheduler, tasks, action);
                        IndexedCallback callback = new IndexedCallback(11, taskScheduler, tasks, action);
                        requestTask.setCallback(new ResultCallback(callback, listener));
                        requestTask.execute();
                    } else {
                        taskScheduler.ready = false;
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    RequestCoordinator coordinator = (RequestCoordinator) this.first;
                    RequestSpec spec = (RequestSpec) this.second;
                    RequestListener listener = (RequestListener) this.third;
                    RequestState state = (RequestState) this.fourth;
                    RequestResult result = (RequestResult) argument;
                    TaskRunner runner = coordinator.runner;
                    // The kind 8 function captures everything the follow-up needs, including this
                    // call's result, and the kind 27 consumer gets only the spec.
                    IndexedFunction function = new IndexedFunction(coordinator, spec, listener, result, state, 8);
                    IndexedConsumer consumer = new IndexedConsumer(27, spec);
                    CallbackPair pair = new CallbackPair(function, consumer);
                    // The work is queued on the runner's current dispatcher, so invoke returns
                    // before it runs.
                    runner.dispatcher.current().enqueue(new QueuedTask(pair));
                    return Unit.INSTANCE;
                }
                case 2: {
                    ViewHost host = (ViewHost) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Context context = (Context) this.third;
                    dy3 state = (dy3) this.fourth;
                    // The new listener is added to the host before the disposer is made, and the
                    // disposer holds the same listener instance together with the host.
                    Ownership3 ownership3 = new Ownership3(scope, context, host, state, 1);
                    host.getListeners().add(ownership3);
                    return new IndexedDisposer(0, host, ownership3);
                }
                case 3: {
                    ElapsedTimeSource elapsedTimeSource = (ElapsedTimeSource) this.first;
                    um8 source = (um8) this.second;
                    FlagHolder flagHolder = (FlagHolder) this.third;
                    CountDownLatch latch = (CountDownLatch) this.fourth;
                    // Value and flag are written before countDown, so a thread returning from
                    // await on the latch sees both writes.
                    elapsedTimeSource.value = source.c();
                    flagHolder.value = true;
                    latch.countDown();
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultReporter reporter = (ResultReporter) this.second;
                    IntHolder code = (IntHolder) this.third;
                    ElapsedTimeSource message = (ElapsedTimeSource) this.fourth;
                    // onResult runs only for a non-null first slot with a listener set. onFailure
                    // runs only when first is null and a listener is set, with the code and the
                    // message cast to String. A missing listener does nothing in either case.
                    if (this.first != null) {
                        ReportListener listener = reporter.listener;
                        if (listener != null) {
                            listener.onResult(this.first);
                            return Unit.INSTANCE;
                        }
                    }
                    ReportListener fallbackListener = reporter.listener;
                    if (fallbackListener != null) {
                        fallbackListener.onFailure(code.value, (String) message.value);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Layout2 layout2 = (Layout2) this.first;
                    SessionManager sessionManager = (SessionManager) this.second;
                    LayoutRequest layoutRequest = (LayoutRequest) this.third;
                    LayoutOptions layoutOptions = (LayoutOptions) this.fourth;
                    // When onUserActionStart returns false no session is opened, but a kind 1
                    // IndexedDisposable is still returned.
                    if (layout2.onUserActionStart()) {
                        StateStore stateStore = layout2.stateStore;
                        LayoutCallback openCallback = layout2.openCallback;
                        LayoutCallback closeCallback = layout2.closeCallback;
                        // The holder is filled only after engine.open returns, so it is still
                        // unset while open runs.
                        ElapsedTimeSource sessionHolder = new ElapsedTimeSource();
                        IndexedCallback callback = new IndexedCallback(29, stateStore, openCallback, sessionHolder);
                        LayoutEngine engine = sessionManager.engine;
                        engine.open(layoutRequest, layoutOptions, callback, closeCallback);
                        ActiveSession activeSession = new ActiveSession(sessionManager, engine);
                        // The same session object is published to the session manager, the holder
                        // and the layout, in that order.
                        sessionManager.RechargeOrderSuccess.set(activeSession);
                        sessionHolder.value = activeSession;
                        layout2.session = activeSession;
                    }
                    return new IndexedDisposable(1);
                }
                case 6: {
                    FloatHolder previous = (FloatHolder) this.first;
                    ScrollConsumer scrollConsumer = (ScrollConsumer) this.second;
                    FloatHolder velocity = (FloatHolder) this.third;
                    ScrollJob scrollJob = (ScrollJob) this.fourth;
                    AnimationScope scope = (AnimationScope) argument;
                    // Delta is the movement since the previous frame; from 100 to 120 it is 20. If
                    // the consumer then takes 19.3, the leftover 0.7 exceeds 0.5 and the animation
                    // stops.
                    float delta = ((Number) scope.currentValue.getValue()).floatValue() - previous.value;
                    float consumed = scrollConsumer.consume(delta);
                    // The previous value advances to the current value even when the consumer
                    // takes less than the full delta.
                    previous.value = ((Number) scope.currentValue.getValue()).floatValue();
                    // Velocity is converted through the scope's mapper before being stored as a
                    // float.
                    velocity.value = ((Number) scope.converter.mapper.invoke(scope.velocity)).floatValue();
                    // stop once the consumer no longer takes (almost) the whole delta
                    if (Math.abs(delta - consumed) > 0.5f) {
                        scope.isRunning.setValue(Boolean.FALSE);
                        scope.onCancel.invoke();
                    }
                    // A null scroll job throws NullPointerException here, after the frame's
                    // updates have already been applied.
                    scrollJob.getClass();
                    return Unit.INSTANCE;
                }
                case 7: {
                    PingRunner pingRunner = (PingRunner) this.first;
                    String label = (String) this.second;
                    PingSettings settings = (PingSettings) this.third;
                    ResultListener resultListener = (ResultListener) this.fourth;
                    Iterable iterable = (List) argument;
                    // As in the other ping branch: one tester call per target, skipped with no
                    // callback when the tester is busy, and the result task is queued without
                    // waiting.
                    for (PingTarget target : (Iterable<PingTarget>) iterable) {
                        PingTester tester = (PingTester) ((LazyValue) pingRunner.tester).getValue();
                        PingResult result;
                        // only one ping test may run at a time
                        if (!tester.busy) {
                            tester.busy = true;
                            try {
                                result = SharedHelpers.runPing(tester.engine, target, label, settings.getSize(), settings.getCount(),
                                        settings.getInterval(), settings.isStrict(), null, 64);
                            } finally {
                                tester.busy = false;
                            }
                        } else {
                            result = null;
                        }
                        if (result != null) {
                            PingMetric metric;
                            // When the full result is not wanted, a PingSummary is built from the
                            // info fields and statistics.
                            if (settings.isFullResult()) {
                                metric = result;
                            } else {
                                PingInfo info = result.info;
                                String targetName = info.target;
                                String address = info.address;
                                long timestamp = info.timestamp;
                                int packetCount = info.packetCount;
                                HostInfo hostInfo = info.hostInfo;
                                PingStats stats = result.getStats();
                                String infoLabel = info.label;
                                metric = new PingSummary(targetName, address, timestamp, packetCount, hostInfo, stats, infoLabel);
                            }
                            NetworkState networkState = (NetworkState) ((NetworkMonitor) ((LazyValue) pingRunner.networkMonitor).getValue())
                                    .stateFor(pingRunner.subscription);
                            NetworkType networkType;
                            // A missing network state or type becomes NETWORK_TYPE_UNKNOWN.
                            if (networkState == null || (networkType = networkState.networkType) == null) {
                                networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
                            }
                            int count = settings.getCount();
                            double interval = settings.getInterval();
                            int size = settings.getSize();
                            boolean strict = settings.isStrict();
                            PingResultTask task = new PingResultTask(pingRunner, resultListener, target, label, metric, networkType,
                                    count, interval, size, strict);
                            AsyncHelpers.runAsync(pingRunner, new BackgroundCall(task, pingRunner));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ValueSource source = (dy3) this.first;
                    TransitionState transitionState = (TransitionState) this.second;
                    FloatHolder scale = (FloatHolder) this.third;
                    CoroutineScope scope = (CoroutineScope) this.fourth;
                    // The argument is the frame time, and the same clock feeds startTime.
                    long frameTime = (Long) argument;
                    ValueSource override = (ValueSource) source.getValue();
                    // A non-null override replaces the frame time as play time; the start time on
                    // restart still comes from the frame time.
                    long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    long startTime = transitionState.startTime;
                    EntryArray entries = transitionState.entries;
                    // restart when not started yet or the duration scale changed
                    if (startTime == Long.MIN_VALUE || scale.value != BuildUtils.getDurationScale(scope.n())) {
                        // Restarting also marks every entry for reset, so each one picks up a
                        // fresh start offset on its next step.
                        transitionState.startTime = frameTime;
                        Object[] items = entries.items;
                        int size = entries.size;
                        for (int i = 0; i < size; i++) {
                            ((TransitionEntry) items[i]).needsReset = true;
                        }
                        scale.value = BuildUtils.getDurationScale(scope.n());
                    }
                    float durationScale = scale.value;
                    // With a zero duration scale every entry jumps to its target and stays marked
                    // for reset. Running is left unchanged, and this avoids the division below.
                    if (durationScale == 0.0f) {
                        Object[] items = entries.items;
                        int size = entries.size;
                        for (int i = 0; i < size; i++) {
                            TransitionEntry entry = (TransitionEntry) items[i];
                            Object target = entry.animation.target;
                            entry.value.setValue(target);
                            entry.needsReset = true;
                        }
                    } else {
                        // Elapsed play time is divided by the scale. Play 1500, start 1000 and
                        // scale 2.0 give 250.
                        long scaledTime = (long) ((playTime - transitionState.startTime) / durationScale);
                        Object[] items = entries.items;
                        int size = entries.size;
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            TransitionEntry entry = (TransitionEntry) items[i];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.parent.pending.setValue(Boolean.FALSE);
                                // A reset entry takes the current scaled time as its offset, so
                                // its own elapsed time starts at 0.
                                if (entry.needsReset) {
                                    entry.needsReset = false;
                                    entry.startOffset = scaledTime;
                                }
                                long elapsed = scaledTime - entry.startOffset;
                                Object value = entry.animation.valueAt(elapsed);
                                entry.value.setValue(value);
                                finished = entry.animation.isFinishedAt(elapsed);
                                entry.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // Running stays true while any entry is unfinished. Finished entries are
                        // not stepped again and keep their last value.
                        transitionState.running.setValue(Boolean.valueOf(!allFinished));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ScreenController controller = (ScreenController) this.first;
                    ViewConfig viewConfig = (ViewConfig) this.second;
                    ViewHandler viewHandler = (ViewHandler) this.third;
                    ViewState viewState = (ViewState) this.fourth;
                    // The new slot starts active and holds the config, handler and state. The
                    // returned kind 9 cleanup captures the controller that now owns it.
                    SessionSlot slot = new SessionSlot();
                    slot.primary = viewConfig;
                    slot.secondary = viewHandler;
                    slot.handle = viewState;
                    slot.active = true;
                    controller.slot = slot;
                    return new IndexedCleanup(9, controller);
                }
                case 10: {
                    TestContext testContext = (TestContext) this.first;
                    TestRunner testRunner = (TestRunner) this.second;
                    RunObserver observer = (RunObserver) this.third;
                    ResultListener resultListener = (ResultListener) this.fourth;
                    // A false argument does nothing, and the data store is not updated.
                    if ((Boolean) argument) {
                        Settings2 settings = testContext.getSettings();
                        UpdateSource updateSource = (UpdateSource) testRunner.dataSource.getValue();
                        DataKey dataKey = (DataKey) testRunner.dataKey.getValue();
                        ((DataStore) updateSource).update(dataKey);
                        FlagHolder flagHolder = new FlagHolder();
                        AgentFormatter formatter = testContext.getTelephonySlot().getFormatter();
                        StateMap states = (StateMap) ((NetworkMonitor) testRunner.networkMonitor.getValue()).getCurrent();
                        NetworkState networkState;
                        NetworkType networkType;
                        CoverageType coverage;
                        // Any missing link, whether map, subscription state, network type or
                        // coverage, falls back to COVERAGE_UNKNOWN.
                        if (states == null || (networkState = (NetworkState) states.find(testRunner.subscription)) == null
                                || (networkType = networkState.networkType) == null || (coverage = networkType.coverage) == null) {
                            coverage = CoverageType.COVERAGE_UNKNOWN;
                        }
                        SessionSlot slot = testRunner.slot;
                        TelephonySlot telephonySlot = testContext.getTelephonySlot();
                        String agent = formatter.format(testRunner.appVersion, coverage);
                        TestLog log = testRunner.log;
                        TestResultHandler handler = new TestResultHandler(observer, testRunner, resultListener, settings, testContext, flagHolder);
                        // The active flag lets only one execution start per slot. If it is already
                        // set, no execution starts and the handler built above is never used.
                        if (!slot.active) {
                            slot.active = true;
                            String id = ((IdSource) ((LazyValue) slot.primary).getValue()).getId();
                            TestConfig config = (TestConfig) ((LazyValue) slot.secondary).getValue();
                            // The id and config come from the slot's lazy values, read only when a
                            // new execution starts.
                            TestExecution execution = new TestExecution(agent, id, settings, telephonySlot, config, log);
                            slot.handle = execution;
                            execution.start(new TestCompletion(handler, slot));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    FloatHolder consumedTotal = (FloatHolder) this.first;
                    ScrollHandler scrollHandler = (ScrollHandler) this.second;
                    ScrollTarget scrollTarget = (ScrollTarget) this.third;
                    IndexedFunction shouldStop = (IndexedFunction) this.fourth;
                    AnimationScope scope = (AnimationScope) argument;
                    Stub currentValue = scope.currentValue;
                    Action onCancel = scope.onCancel;
                    Stub isRunning = scope.isRunning;
                    // Delta is how far the animation has moved beyond the amount consumed so far.
                    float delta = ((Number) currentValue.getValue()).floatValue() - consumedTotal.value;
                    if (!FloatUtils.isNearZero(delta)) {
                        // If the handler leaves a non-negligible part of the delta unconsumed, the
                        // animation stops and the total is not advanced.
                        if (!FloatUtils.isNearZero(delta - scrollHandler.scrollBy(scrollTarget, delta))) {
                            isRunning.setValue(Boolean.FALSE);
                            onCancel.invoke();
                            return Unit.INSTANCE;
                        }
                        // The total advances by the full delta only when the handler took almost
                        // all of it.
                        consumedTotal.value += delta;
                    }
                    // shouldStop sees the updated total after each frame and can end the animation
                    // even when scrolling succeeded.
                    if ((Boolean) shouldStop.invoke(consumedTotal.value)) {
                        isRunning.setValue(Boolean.FALSE);
                        onCancel.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    EditorModel editorModel = (EditorModel) this.first;
                    EditCommand command = (EditCommand) this.second;
                    CursorSource cursorSource = (SelectionImpl) this.third;
                    DoneCallback doneCallback = (DoneCallback) this.fourth;
                    StateHolder stateHolder = editorModel.stateHolder;
                    // A fresh state comes from the factory and is restored at the cursor position,
                    // then the command is applied. The state is committed before doneCallback
                    // runs.
                    Object created = stateHolder.factory.invoke();
                    EditState editState = (EditState) created;
                    int position = cursorSource.getPosition();
                    EditBuffer editBuffer = (EditBuffer) editState;
                    editBuffer.restore(position, (TaskScope) command);
                    editState.apply(command);
                    stateHolder.commit(created);
                    doneCallback.invoke();
                    return Unit.INSTANCE;
                }
                case 13: {
                    ElapsedTimeSource elapsedTimeSource = (ElapsedTimeSource) this.first;
                    DatabaseHelper databaseHelper = (PreferenceStore) this.third;
                    String key = (String) this.second;
                    CountDownLatch countDownLatch = (CountDownLatch) this.fourth;
                    try {
                        // Only the first row whose key matches is used.
                        SdkPreferenceEntity sdkPreferenceEntity = (SdkPreferenceEntity) databaseHelper.preferenceDao.queryBuilder().where()
                                .eq("key", key).queryForFirst();
                        if (sdkPreferenceEntity == null) {
                            // A missing row yields a new entity carrying the key; this branch does
                            // not store it.
                            sdkPreferenceEntity = new SdkPreferenceEntity();
                            sdkPreferenceEntity.setKey(key);
                        }
                        elapsedTimeSource.value = sdkPreferenceEntity;
                    } catch (SQLException unused) {
                    }
                    // Only SQLException is caught above, so it still leads to countDown. Any other
                    // throwable skips countDown and is rethrown.
                    countDownLatch.countDown();
                    return Unit.INSTANCE;
                }
                case 14: {
                    SdkState sdkState = (SdkState) this.first;
                    TelephonyManager telephonyManager = (TelephonyManager) this.second;
                    Context context = (Context) this.third;
                    IdentityStore identityStore = (IdentityStore) this.fourth;
                    PropertyWriter writer = (PropertyWriter) argument;
                    // Registration is written as the string "true" or "false".
                    writer.put(DeviceProperty.Registered, String.valueOf(sdkState.isRegistered()));
                    writer.put(DeviceProperty.SdkPartnerFlavor, "partnersDefault");
                    writer.put(DeviceProperty.SdkModeFlavor, "core");
                    String simCountryIso = telephonyManager.getSimCountryIso();
                    writer.put(DeviceProperty.SimCountry, simCountryIso);
                    // The MNC property is built from this operator string by the rule stated
                    // below.
                    String simOperator = telephonyManager.getSimOperator();
                    // Only a five- or six-character operator code gives a value: "12345" becomes
                    // "_45" and "123456" becomes "_456". Any other length becomes "Unknown".
                    String simMnc = simOperator.length() == 5 || simOperator.length() == 6
                            ? "_".concat(simOperator.substring(3)) : "Unknown";
                    writer.put(DeviceProperty.SimMNC, simMnc);
                    writer.put(DeviceProperty.SdkVersionName, "5.0.6");
                    writer.put(DeviceProperty.SdkVersionCode, "428");
                    writer.put(DeviceProperty.SdkType, "Normal");
                    WorkModeType workMode = WorkModeType.UNKNOWN;
                    writer.put(DeviceProperty.SdkWorkMode, "Unknown");
                    // The plain package name is written here, and a SHA-256 digest of the same
                    // name is written below.
                    String packageName = context.getApplicationInfo().packageName;
                    writer.put(DeviceProperty.PackageName, packageName);
                    String hashedPackageName = context.getApplicationInfo().packageName;
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    // The bytes come from Encodings.DEFAULT_CHARSET, so the digest depends on that
                    // charset.
                    byte[] bytes = hashedPackageName.getBytes(Encodings.DEFAULT_CHARSET);
                    byte[] digest = messageDigest.digest(bytes);
                    String hex = "";
                    for (byte value : digest) {
                        // Each byte becomes two lowercase hex digits; 10 gives "0a" and -1 gives
                        // "ff". The 32-byte digest yields 64 characters.
                        hex = hex.concat(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                    }
                    writer.put(DeviceProperty.PackageSha256, hex);
                    // The client id is the identity store's global id.
                    writer.put(DeviceProperty.ClientId, identityStore.getGlobalId());
                    String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                    // The OS version is the numeric API level, not a release name.
                    writer.put(DeviceProperty.OsVersion, osVersion);
                    String brand = Build.BRAND;
                    writer.put(DeviceProperty.DeviceBrand, brand);
                    return Unit.INSTANCE;
                }
                case 15: {
                    WebAnalysisJobService webAnalysisJobService = (WebAnalysisJobService) this.first;
                    String url = (String) this.second;
                    AnalysisConfig analysisConfig = (AnalysisConfig) this.third;
                    JobParameters jobParameters = (JobParameters) this.fourth;
                    int defaultValue = WebAnalysisJobService.defaultValue;
                    // The finisher captures the service and job parameters and reaches the launch
                    // only through the kind 28 consumer.
                    IndexedRunnable finisher = new IndexedRunnable(24, webAnalysisJobService, jobParameters);
                    // Any exception while building or posting the starter is swallowed, and invoke
                    // still returns Unit.
                    try {
                        WebClientHolder clientHolder = new WebClientHolder(webAnalysisJobService);
                        IndexedConsumer consumer = new IndexedConsumer(28, finisher);
                        IndexedSupplier supplier = new IndexedSupplier(3);
                        IndexedProvider provider = new IndexedProvider(1);
                        Looper mainLooper = Looper.getMainLooper();
                        // The starter runs later on the main thread, after invoke has returned.
                        new Handler(mainLooper).post(new WebAnalysisStarter(clientHolder, consumer, url, analysisConfig, provider, supplier));
                    } catch (Exception unused) {
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    IndexedConsumer consumer = (IndexedConsumer) this.first;
                    String url = (String) this.second;
                    WebClientHolder clientHolder = (WebClientHolder) this.third;
                    AnalysisConfig analysisConfig = (AnalysisConfig) this.fourth;
                    AnalysisListener analysisListener = (AnalysisListener) argument;
                    // A null listener throws NullPointerException before the consumer is invoked.
                    analysisListener.getClass();
                    // Only URL, client, config and the two listeners are filled; the remaining
                    // request fields are null.
                    consumer.invoke(new WebAnalysisRequest(url, clientHolder.getClient(), analysisConfig, null, null, EmptyListener.INSTANCE,
                            analysisListener, null, null));
                    return Unit.INSTANCE;
                }
                case 17: {
                    UsageChecker usageChecker = (UsageChecker) this.first;
                    LimitPolicy limitPolicy = (LimitPolicy) this.second;
                    ConnectionProfile profile = (ConnectionProfile) this.third;
                    ConnectionType connectionType = profile.connectionType;
                    BackgroundCall callback = (BackgroundCall) this.fourth;
                    UsageSource usageSource = usageChecker.usageSource;
                    UsageRepository usageRepository = usageChecker.usageRepository;
                    // A daily limit of zero or less turns the daily check off.
                    long dailyLimit = limitPolicy.getDailyLimit(profile);
                    boolean dailyExceeded;
                    if (dailyLimit > 0L) {
                        String utcId = DateTimeZone.UTC.toString();
                        DateTimeZone utcZone;
                        try {
                            // The zone is looked up by id, and any failure falls back to UTC.
                            utcZone = DateTimeZone.forID(utcId);
                        } catch (IllegalArgumentException e) {
                            utcZone = DateTimeZone.UTC;
                        } catch (Exception e) {
                            utcZone = DateTimeZone.UTC;
                        }
                        long millis;
                        // From API 33 the network time clock is tried first, with the device clock
                        // through Joda used if it throws.
                        if (Build.VERSION.SDK_INT >= 33) {
                            try {
                                millis = SystemClock.currentNetworkTimeClock().millis();
                            } catch (Exception e) {
                                millis = DateTime.now(utcZone).getMillis();
                            }
                        } else {
                            millis = DateTime.now(utcZone).getMillis();
                        }
                        String defaultId = DateTimeZone.getDefault().toString();
                        DateTimeZone defaultZone;
                        try {
                            defaultZone = DateTimeZone.forID(defaultId);
                        } catch (IllegalArgumentException e) {
                            defaultZone = DateTimeZone.UTC;
                        } catch (Exception e) {
                            defaultZone = DateTimeZone.UTC;
                        }
                        // The current instant is expressed in the default zone before the window
                        // start is derived from it.
                        DateTime time = new DateTime(millis, defaultZone);
                        // usage window starts one unit before now
                        Long from = time.h(time.a().h().i(1, time.getMillis())).getMillis();
                        ZonedTimestamp start = new ZonedTimestamp(defaultId, from);
                        String utcId2 = DateTimeZone.UTC.toString();
                        DateTimeZone utcZone2;
                        try {
                            utcZone2 = DateTimeZone.forID(utcId2);
                        } catch (IllegalArgumentException e) {
                            utcZone2 = DateTimeZone.UTC;
                        } catch (Exception e) {
                            utcZone2 = DateTimeZone.UTC;
                        }
                        long millis2;
                        if (Build.VERSION.SDK_INT >= 33) {
                            try {
                                millis2 = SystemClock.currentNetworkTimeClock().millis();
                            } catch (Exception e) {
                                millis2 = DateTime.now(utcZone2).getMillis();
                            }
                        } else {
                            millis2 = DateTime.now(utcZone2).getMillis();
                        }
                        Long to = millis2;
                        String endZoneId = DateTimeZone.getDefault().toString();
                        // Usage bytes are summed over entries for this connection type between the
                        // window start and now.
                        Iterator iterator = usageRepository.query(usageSource, connectionType, start, new ZonedTimestamp(endZoneId, to)).iterator();
                        long total = 0L;
                        while (iterator.hasNext()) {
                            total = ((UsageEntry) iterator.next()).getBytes() + total;
                        }
                        // The limit counts as reached at equality, so with a limit of 500, a total
                        // of 500 is exceeded.
                        dailyExceeded = total >= dailyLimit;
                    } else {
                        dailyExceeded = false;
                    }
                    boolean monthlyExceeded;
                    // The monthly usage is queried only when the daily limit has not been hit.
                    if (!dailyExceeded) {
                        long monthlyLimit = limitPolicy.getMonthlyLimit(profile);
                        if (monthlyLimit > 0L) {
                            String utcId = DateTimeZone.UTC.toString();
                            DateTimeZone utcZone;
                            try {
                                utcZone = DateTimeZone.forID(utcId);
                            } catch (IllegalArgumentException e) {
                                utcZone = DateTimeZone.UTC;
                            } catch (Exception e) {
                                utcZone = DateTimeZone.UTC;
                            }
                            long millis;
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
                                    millis = SystemClock.currentNetworkTimeClock().millis();
                                } catch (Exception e) {
                                    millis = DateTime.now(utcZone).getMillis();
                                }
                            } else {
                                millis = DateTime.now(utcZone).getMillis();
                            }
                            String defaultId = DateTimeZone.getDefault().toString();
                            DateTimeZone defaultZone;
                            try {
                                defaultZone = DateTimeZone.forID(defaultId);
                            } catch (IllegalArgumentException e) {
                                defaultZone = DateTimeZone.UTC;
                            } catch (Exception e) {
                                defaultZone = DateTimeZone.UTC;
                            }
                            DateTime time = new DateTime(millis, defaultZone);
                            // usage window starts thirty units before now
                            Long from = time.h(time.a().h().i(30, time.getMillis())).getMillis();
                            ZonedTimestamp start = new ZonedTimestamp(defaultId, from);
                            String utcId2 = DateTimeZone.UTC.toString();
                            DateTimeZone utcZone2;
                            try {
                                utcZone2 = DateTimeZone.forID(utcId2);
                            } catch (IllegalArgumentException e) {
                                utcZone2 = DateTimeZone.UTC;
                            } catch (Exception e) {
                                utcZone2 = DateTimeZone.UTC;
                            }
                            long millis2;
                            if (Build.VERSION.SDK_INT >= 33) {
                                try {
                                    millis2 = SystemClock.currentNetworkTimeClock().millis();
                                } catch (Exception e) {
                                    millis2 = DateTime.now(utcZone2).getMillis();
                                }
                            } else {
                                millis2 = DateTime.now(utcZone2).getMillis();
                            }
                            Long to = millis2;
                            String endZoneId = DateTimeZone.getDefault().toString();
                            Iterator iterator = usageRepository.query(usageSource, connectionType, start, new ZonedTimestamp(endZoneId, to)).iterator();
                            long total = 0L;
                            while (iterator.hasNext()) {
                                total += ((UsageEntry) iterator.next()).getBytes();
                            }
                            // As with the daily check, a total equal to the limit counts as
                            // exceeded.
                            monthlyExceeded = total >= monthlyLimit;
                        } else {
                            monthlyExceeded = false;
                        }
                    } else {
                        monthlyExceeded = false;
                    }
                    // The callback receives true only when neither limit is reached, and it is
                    // called on every path.
                    callback.invoke(!dailyExceeded && !monthlyExceeded);
                    return Unit.INSTANCE;
                }
                case 18: {
                    MetricsCollector collector = (MetricsCollector) this.first;
                    StatusProvider statusProvider = (StatusProvider) this.second;
                    MetricsConfig metricsConfig = (MetricsConfig) this.third;
                    List list = (List) this.fourth;
                    TaskScope taskScope = (TaskScope) argument;
                    // A null scope throws NullPointerException before any state is read.
                    taskScope.getClass();
                    List collected = collector.collect();
                    SimStatus simStatus = (SimStatus) ((DataStore) (DataProvider) statusProvider.simState.getValue()).getLatest();
                    // Each missing reading gets a default: SimStatus.Unknown,
                    // NETWORK_TYPE_UNKNOWN, ConnectionType.UNKNOWN and LocationDefaults.EMPTY.
                    SimStatus resolvedSimStatus = simStatus == null ? SimStatus.Unknown : simStatus;
                    NetworkState networkState = (NetworkState) ((NetworkMonitor) statusProvider.networkMonitor.getValue()).stateFor(statusProvider.subscription);
                    NetworkType networkType;
                    if (networkState == null || (networkType = networkState.networkType) == null) {
                        networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
                    }
                    StatusSnapshot snapshot = new StatusSnapshot(statusProvider);
                    ConnectionType connectionType = (ConnectionType) ((DataStore) (DataProvider) statusProvider.connectionState.getValue()).getLatest();
                    ConnectionType resolvedConnectionType = connectionType == null ? ConnectionType.UNKNOWN : connectionType;
                    LocationInfo locationInfo = (LocationInfo) ((DataProvider) statusProvider.locationState.getValue()).getCurrent();
                    LocationInfo resolvedLocationInfo = locationInfo == null ? LocationDefaults.EMPTY : locationInfo;
                    // The report combines the collected items, the given list, the snapshot and
                    // the scope, and is returned instead of Unit.
                    return new MetricsReport(resolvedSimStatus, resolvedConnectionType, networkType, resolvedLocationInfo, metricsConfig,
                            collected, list, snapshot, taskScope);
                }
                case 19: {
                    SpeedTestModel model = (SpeedTestModel) this.first;
                    ResultListener resultListener = (ResultListener) this.second;
                    TestEnvironment environment = (TestEnvironment) this.third;
                    TestOptions options = (TestOptions) this.fourth;
                    TestRequest request = (TestRequest) argument;
                    // A null request throws NullPointerException before the busy flag is cleared.
                    request.getClass();
                    model.busy = false;
                    ResultForwarder forwarder = new ResultForwarder(resultListener);
                    // Argument order matches how kind 20 reads its slots: environment, options,
                    // request, then forwarder.
                    TaskFunction jobFactory = new TaskFunction(environment, options, request, forwarder, 20);
                    AsyncHelpers.runAsync(model, new BackgroundCall(jobFactory, model));
                    return Unit.INSTANCE;
                }
                case 20: {
                    TaskScope taskScope = (TaskScope) argument;
                    // A null scope throws NullPointerException before the TestJob is built.
                    taskScope.getClass();
                    return new TestJob((TestEnvironment) this.first, (TestOptions) this.second, (TestRequest) this.third, taskScope,
                            (ResultForwarder) this.fourth);
                }
                case 21: {
                    String label = (String) this.second;
                    PingRunner pingRunner = (PingRunner) this.first;
                    PingOptions pingOptions = (PingOptions) this.third;
                    ResultListener resultListener = (ResultListener) this.fourth;
                    Iterable iterable = (List) argument;
                    for (PingTarget target : (Iterable<PingTarget>) iterable) {
                        // Each target gets its own thread, and join waits for it before the next
                        // starts. Pings therefore run one at a time, and invoke blocks until all
                        // are done.
                        Thread pingThread = new PingThread(pingRunner, target, label, pingOptions, resultListener);
                        pingThread.start();
                        pingThread.join();
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ArrayList arrayList = (ArrayList) this.first;
                    DiscoveryController controller = (DiscoveryController) this.second;
                    FlagHolder flagHolder = (FlagHolder) this.third;
                    UpdateSource updateSource = (UpdateSource) this.fourth;
                    // One counter, starting at the list size, is shared by every kind 23 callback
                    // made below.
                    IntHolder remaining = new IntHolder();
                    remaining.value = arrayList.size();
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object element = arrayList.get(index);
                        index++;
                        DiscoveryItem item = (DiscoveryItem) element;
                        // Each item is prepared before its background task is queued.
                        item.manager.prepare(item.target);
                        DiscoveryManager manager = item.manager;
                        TaskFunction onResult = new TaskFunction(item, remaining, flagHolder, controller, updateSource);
                        // The kind 17 task runs the manager in the background and hands its
                        // Boolean result to the kind 23 callback. An empty list queues nothing and
                        // never sets the flag.
                        AsyncHelpers.runAsync(manager, new IndexedTask(17, manager, onResult));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    DiscoveryItem item = (DiscoveryItem) this.first;
                    IntHolder remaining = (IntHolder) this.second;
                    FlagHolder flagHolder = (FlagHolder) this.third;
                    DiscoveryController controller = (DiscoveryController) this.fourth;
                    ConnectionState connection = controller.connection;
                    // The argument is the Boolean result of one item's background task.
                    if ((Boolean) argument) {
                        try {
                            // A true result starts a connection instead of counting the item as
                            // done. An exception from connect is handled as a false result, so the
                            // item is counted as done.
                            item.manager.connect(new ConnectCallback(remaining, flagHolder, controller));
                        } catch (Exception unused) {
                            return invoke(Boolean.FALSE);
                        }
                    } else if (--remaining.value <= 0) {
                        // last pending item finished
                        flagHolder.value = true;
                        // The kind 3 command is queued only if the connection is already connected
                        // when the last item finishes.
                        if (connection.isConnected()) {
                            IndexedCommand command = new IndexedCommand(3);
                            AsyncHelpers.runAsync(connection, new IndexedTask(6, connection, command));
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throwable keeps its own type instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The variant argument is ignored; this constructor always makes a kind 7 ping callback.
     */
    public TaskFunction(int variant, PingRunner pingRunner, String label, PingSettings settings, ResultListener resultListener) {
        this.kind = 7;
        this.first = pingRunner;
        this.second = label;
        this.third = settings;
        this.fourth = resultListener;
    }

    /**
     * General constructor: kind comes last and the four slots are stored as given.
     */
    public TaskFunction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind 21 threaded ping callback, with the label in second and the runner in first
     * as case 21 reads them.
     */
    public TaskFunction(String label, PingRunner pingRunner, PingOptions pingOptions, ResultListener resultListener) {
        this.kind = 21;
        this.second = label;
        this.first = pingRunner;
        this.third = pingOptions;
        this.fourth = resultListener;
    }

    /**
     * Builds the per-item countdown callback that kind 22 creates; kind 23 has no case of its own
     * and runs the default branch.
     */
    public TaskFunction(DiscoveryItem item, IntHolder remaining, FlagHolder flagHolder, DiscoveryController controller, UpdateSource updateSource) {
        this.kind = 23;
        this.first = item;
        this.second = remaining;
        this.third = flagHolder;
        this.fourth = controller;
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
