/*
 * Implements one Function1 whose behaviour is chosen by caseIndex, so a single class serves as
 * many different one-argument callbacks. Each case casts first and second to the objects it
 * captured and casts the argument to what that callback receives. It then does its work: location
 * and address delivery, table recreation, XML response parsing, cell event dispatch, device status
 * collection, preference writes, cleanup or account sign-up. Index 0 skips past the switch to
 * register service listeners, and any index without its own case takes the location branch. Every
 * branch returns Unit.INSTANCE, and any Throwable leaves unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.StatFs;
import android.util.Xml;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkConfigEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.TemporalIdEntity;
import com.zalrobex.sdk.core.service.TardisService;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public final class ResponseDispatcher implements Function1 {
    /**
     * Selects which branch of invoke runs; it is fixed at construction, so an instance always acts
     * as the same callback.
     */
    public final int caseIndex;
    /**
     * First captured value; its type depends on caseIndex and is cast inside the matching branch,
     * so a wrong pairing throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes the case to 13, so invoke parses an XML string for request and stores the result on
     * call.
     */
    public ResponseDispatcher(BoxedValue wrapper, XmlRequest request, XmlCall call) {
        this.caseIndex = 13;
        this.first = request;
        this.second = call;
    }

    /**
     * General constructor; callers must pair n with objects of the types that its branch casts
     * first and second to.
     */
    public ResponseDispatcher(int n, Object object, Object object2) {
        this.caseIndex = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object argument) {
        // Wraps the whole dispatch so that any Throwable, including checked ones such as XML
        // parser errors, leaves through rethrow as it was thrown.
        try {
            switch (this.caseIndex) {
                // Any index without its own case lands here. With a cached lastLocation the
                // callback gets it at once. Otherwise the callback is queued on pendingCallbacks,
                // and requestUpdates(43200L) starts only when no update is already running, so
                // repeated calls during an update just add to the queue.
                default: {
                    LocationResolver resolver = (LocationResolver) first;
                    Function1 callback = (Function1) second;
                    ((qt) argument).getClass();
                    GeoLocation location = resolver.lastLocation;
                    if (location != null) {
                        callback.invoke(location);
                    } else {
                        resolver.pendingCallbacks.add(callback);
                        if (!resolver.updating) {
                            resolver.requestUpdates(43200L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Copies six fields of a non-null address into addressData by key. A null address
                // leaves the map as given, and the AddressTask is submitted to the dispatcher's
                // executor in both cases.
                case 21: {
                    LocationResolver resolver = (LocationResolver) first;
                    AddressData addressData = (AddressData) second;
                    GeoAddress address = (GeoAddress) argument;
                    if (address != null) {
                        addressData.put("adminArea", address.getAdminArea());
                        addressData.put("subAdminArea", address.getSubAdminArea());
                        addressData.put("locality", address.getLocality());
                        addressData.put("postalCode", address.getPostalCode());
                        addressData.put("countryCode", address.getCountryCode());
                        addressData.put("countryName", address.getCountryName());
                    }
                    WorkDispatcher dispatcher = resolver.dispatcher;
                    AddressTask task = new AddressTask(addressData);
                    Executor executor = dispatcher.executor;
                    Executions.submit(new DispatchTask(1, dispatcher, task), executor);
                    return Unit.INSTANCE;
                }
                // Hands the captured location to the captured callback; the argument is only
                // checked for null.
                case 20: {
                    Function1 callback = (Function1) first;
                    GeoLocation location = (GeoLocation) second;
                    ((qt) argument).getClass();
                    callback.invoke(location);
                    return Unit.INSTANCE;
                }
                // Refreshes only when the stored account is valid, then counts the latch down. A
                // waiter on the latch therefore resumes only after any refresh has returned, and
                // if refresh throws the latch is never counted down.
                case 19: {
                    AccountRefresher refresher = (AccountRefresher) first;
                    CountDownLatch latch = (CountDownLatch) second;
                    ((qt) argument).getClass();
                    if (AccountStorage.get(refresher.context).getAccount().isValid()) {
                        refresher.refresh();
                    }
                    latch.countDown();
                    return Unit.INSTANCE;
                }
                // Recreates the table for entityClass: it drops the table by its backtick-quoted
                // name, then creates it. Each step swallows its own exception, so a failed drop
                // still lets the create run, and a failed create is reported nowhere.
                case 18: {
                    SQLiteDatabase database = (SQLiteDatabase) first;
                    Class entityClass = (Class) second;
                    ConnectionSource connectionSource = (ConnectionSource) argument;
                    connectionSource.getClass();
                    try {
                        database.execSQL("DROP TABLE IF EXISTS `" + TableNames.of(entityClass) + "`");
                    } catch (Exception e) {}
                    try {
                        TableUtils.createTableIfNotExists(connectionSource, entityClass);
                    } catch (Exception e) {}
                    return Unit.INSTANCE;
                }
                // Resets first when needsReset() says so, and only then reads isActive(), so the
                // listener is given the state after any reset.
                case 17: {
                    SdkStatusChecker checker = (SdkStatusChecker) first;
                    StatusListener listener = (StatusListener) second;
                    qt context = (qt) argument;
                    context.getClass();
                    if (checker.needsReset()) {
                        checker.reset();
                    }
                    boolean active = checker.isActive();
                    bj6.Z(context, new StatusLambda(listener, active, 3));
                    return Unit.INSTANCE;
                }
                // A non-null lookup result goes to callback; null goes to fallback.
                case 16: {
                    NoArgCallback fallback = (NoArgCallback) first;
                    CallbackLambda callback = (CallbackLambda) second;
                    LookupResult result = (LookupResult) argument;
                    if (result != null) {
                        callback.invoke(result);
                    } else {
                        fallback.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Passes a snapshot of the first stored config entity to the consumer, or null
                // when the table yields none.
                case 15: {
                    SdkConfigRepository repository = (SdkConfigRepository) first;
                    ResultConsumer consumer = (ResultConsumer) second;
                    ((qt) argument).getClass();
                    SdkConfigEntity entity = (SdkConfigEntity) ((SdkConfigDao) repository.dao).findFirst();
                    if (entity != null) {
                        consumer.invoke(new SdkConfigSnapshot(repository, entity));
                    } else {
                        consumer.invoke(null);
                    }
                    return Unit.INSTANCE;
                }
                // Reports true when the argument is true or the toggle is forced, and false only
                // when both are false. A null argument throws NullPointerException on unboxing.
                // Cases 9 and 10 behave the same way.
                case 14: {
                    ((CallbackLambda) first).invoke(((Boolean) argument).booleanValue() || ((ToggleState) second).forced);
                    return Unit.INSTANCE;
                }
                // Parses an XML string into a map and stores it as the call's response.
                case 13: {
                    XmlRequest request = (XmlRequest) first;
                    XmlCall call = (XmlCall) second;
                    String string = (String) argument;
                    string.getClass();
                    // The root key is the request name with Response appended; for example, the
                    // name GetItems gives GetItemsResponse.
                    String rootKey = StringHelper.concat(new StringBuilder(), request.name, "Response");
                    byte[] bytes = string.getBytes(ei0.a);
                    ByteArrayInputStream stream = new ByteArrayInputStream(Objects.requireNonNull(bytes));
                    Map map;
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                        parser.setInput(stream, null);
                        // nextTag moves past leading whitespace to the root start tag, which is
                        // where XmlMapParser.parse begins reading.
                        parser.nextTag();
                        map = XmlMapParser.parse(parser, rootKey);
                    } catch (Throwable throwable) {
                        gl3.k(stream, throwable);
                        throw throwable;
                    }
                    // The stream is closed here only after a successful parse, and only then is
                    // the response replaced.
                    stream.close();
                    call.response = new XmlResponse(map);
                    return Unit.INSTANCE;
                }
                // Reads the previously saved work mode before overwriting it with the new one;
                // reversing the order would make previousMode equal workMode. The context and both
                // modes then go to the lambda that is passed to bj6.Z.
                case 12: {
                    Context context = (Context) first;
                    SdkWorkMode workMode = (SdkWorkMode) second;
                    qt asyncContext = (qt) argument;
                    asyncContext.getClass();
                    SdkPreferences preferences = SdkComponents.get(context).preferences();
                    SdkWorkMode defaultMode = SdkWorkMode.DEFAULT;
                    SdkWorkMode previousMode = WorkModes.fromValue(preferences.getInt(-1, "currentSdkWorkMode"));
                    preferences.saveInt(workMode.value, "currentSdkWorkMode");
                    bj6.Z(asyncContext, new CallbackLambda(8, context, previousMode, workMode));
                    return Unit.INSTANCE;
                }
                // Stores value in the owner's slot when one exists; a null slot makes this a
                // no-op.
                case 11: {
                    BindingOwner owner = (BindingOwner) first;
                    BindingValue value = (BindingValue) second;
                    ((BindingOwner) argument).getClass();
                    BindingSlot slot = owner.slot;
                    if (slot != null) {
                        slot.value = value;
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ((CallbackLambda) first).invoke(((Boolean) argument).booleanValue() || ((ToggleState) second).forced);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ((CallbackLambda) first).invoke(((Boolean) argument).booleanValue() || ((ToggleState) second).forced);
                    return Unit.INSTANCE;
                }
                // Builds one CellEvent from each incoming snapshot, hands it to every listener,
                // and then remembers the snapshot for the next call.
                case 8: {
                    CellEventDispatcher dispatcher = (CellEventDispatcher) first;
                    CellSnapshot snapshot = (CellSnapshot) argument;
                    snapshot.getClass();
                    CellHistory history = dispatcher.history;
                    DispatchSettings settings = dispatcher.settings;
                    SdkConfigRepository configRepository = dispatcher.configRepository;
                    RecordSource recordSource = dispatcher.recordSource;
                    recordSource.getClass();
                    // The latest record for the snapshot's key decides whether the history of seen
                    // ids is still current.
                    ValueRecord record = ((RecordRepository) recordSource.repository()).forKey(snapshot.getKey()).latest();
                    history.getClass();
                    // A new record value resets the ids seen so far
                    if (history.currentValue != record.value) {
                        ((ArrayList) history.seenIds).clear();
                        history.currentValue = record.value;
                    }
                    CellSignal signal = snapshot.getCell().getData().signal;
                    SignalRange signalRange;
                    // The primary level is made non-positive with -abs, so 85 and -85 both test as
                    // -85. The first range with min <= -85 <= max wins, and either no match or no
                    // signal falls back to DEFAULT_RANGE.
                    if (signal != null) {
                        Iterator iterator = ((SignalConfig) configRepository.getSignalConfig()).getRanges(signal).iterator();
                        SignalRange match = null;
                        while (iterator.hasNext()) {
                            SignalRange candidate = (SignalRange) iterator.next();
                            int level = -Math.abs(signal.getLevel());
                            if (candidate.min <= level && level <= candidate.max) {
                                match = candidate;
                                break;
                            }
                        }
                        signalRange = match;
                        if (signalRange == null) {
                            SignalConfig.Companion.getClass();
                            signalRange = SignalConfigDefaults.DEFAULT_RANGE;
                        }
                    } else {
                        SignalConfig.Companion.getClass();
                        signalRange = SignalConfigDefaults.DEFAULT_RANGE;
                    }
                    SecondarySignal secondarySignal = snapshot.getSecondarySignal();
                    SignalRange secondaryRange;
                    // The secondary signal is matched the same way, but against the default range
                    // list rather than the ranges chosen for the signal. A missing secondary
                    // signal gives a null range, not the default.
                    if (secondarySignal != null) {
                        int secondaryLevel = secondarySignal.getLevel();
                        ArrayList ranges = ((SignalConfig) configRepository.getSignalConfig()).getDefaults().ranges;
                        int size = ranges.size();
                        SignalRange match = null;
                        for (int index = 0; index < size; index++) {
                            SignalRange candidate = (SignalRange) ranges.get(index);
                            int level = -Math.abs(secondaryLevel);
                            if (candidate.min <= level && level <= candidate.max) {
                                match = candidate;
                                break;
                            }
                        }
                        secondaryRange = match;
                        if (secondaryRange == null) {
                            SignalConfig.Companion.getClass();
                            secondaryRange = SignalConfigDefaults.DEFAULT_RANGE;
                        }
                    } else {
                        secondaryRange = null;
                    }
                    CellSnapshot lastSnapshot = dispatcher.lastSnapshot;
                    boolean revisited;
                    // On the first snapshot only its cell id is recorded in seenIds, and revisited
                    // is false.
                    if (lastSnapshot != null) {
                        history.getClass();
                        ArrayList seenIds = (ArrayList) history.seenIds;
                        // Example with last id 7 and seenIds [5, 7]: id 5 is both contained and
                        // changed, so revisited is true. Id 7 again gives changed false. Id 9 is
                        // new, so it is added and is not revisited.
                        boolean contains = seenIds.contains(snapshot.getCell().getData().identity.getId());
                        boolean changed = snapshot.getCell().getData().identity.getId() != lastSnapshot.getCell().getData().identity.getId();
                        if (!contains) {
                            seenIds.add(Long.valueOf(snapshot.getCell().getData().identity.getId()));
                        }
                        revisited = contains && changed;
                    } else {
                        ((ArrayList) history.seenIds).add(Long.valueOf(snapshot.getCell().getData().identity.getId()));
                        revisited = false;
                    }
                    boolean enabled = settings.isEnabled();
                    CellEvent event = new CellEvent(second, signalRange, secondaryRange, snapshot, revisited, enabled);
                    ArrayList listeners = dispatcher.listeners;
                    int count = listeners.size();
                    // Listeners run in list order. lastSnapshot is updated only after all of them
                    // return, so they still see the previous snapshot through the dispatcher, and
                    // an exception from one skips the remaining listeners and the update.
                    for (int index = 0; index < count; index++) {
                        ((CellEventListener) listeners.get(index)).onEvent(event, settings);
                    }
                    dispatcher.lastSnapshot = snapshot;
                    return Unit.INSTANCE;
                }
                // Saves the record value under AdministrativeLevelLastSync; any failure to save is
                // ignored.
                case 7: {
                    AdministrativeLevelStore store = (AdministrativeLevelStore) first;
                    ValueRecord record = (ValueRecord) second;
                    ((qt) argument).getClass();
                    try {
                        store.preferences.saveLong(record.value, "AdministrativeLevelLastSync");
                    } catch (Exception exception) {}
                    return Unit.INSTANCE;
                }
                // Clears every CleanupType in declaration order, then has the client execute
                // cleanupCallback, which holds the context, cleaner and callback, with false.
                case 6: {
                    TypeCleaner cleaner = (TypeCleaner) first;
                    Function0 callback = (Function0) second;
                    qt context = (qt) argument;
                    context.getClass();
                    CleanupCallback cleanupCallback = new CleanupCallback(18, context, cleaner, callback);
                    for (CleanupType type : CleanupType.values()) {
                        cleaner.clear(type);
                    }
                    cleaner.client.execute(cleanupCallback, false);
                    return Unit.INSTANCE;
                }
                // Collects the id of each stored temporal id, deletes them all in one deleteIds
                // call, and then empties the repository cache. Only after that are cleanup and
                // callback passed to bj6.Z. An empty store yields an empty id list.
                case 5: {
                    TemporalIdCleanup cleanup = (TemporalIdCleanup) first;
                    Function0 callback = (Function0) second;
                    qt context = (qt) argument;
                    context.getClass();
                    TemporalIdRepository repository = cleanup.repository;
                    Iterable iterable = repository.getAll();
                    TemporalIdDao dao = repository.dao;
                    int capacity = nl0.f0(iterable, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    for (TemporalIdEntity entity : (Iterable<TemporalIdEntity>) iterable) {
                        ids.add(Integer.valueOf(entity.getId()));
                    }
                    dao.deleteIds(ids);
                    repository.cache.clear();
                    bj6.Z(context, new CleanupLambda(cleanup, callback, 4));
                    return Unit.INSTANCE;
                }
                // Records the status code and name under two separate preference keys.
                case 4: {
                    MobilityStatusRecorder recorder = (MobilityStatusRecorder) first;
                    MobilityStatus status = (MobilityStatus) second;
                    ((qt) argument).getClass();
                    SdkPreferences preferences = recorder.preferences;
                    preferences.saveInt(status.code, "LatestMobilitySdkStatus");
                    preferences.saveString("LatestMobilitySdkStatusName", status.name);
                    return Unit.INSTANCE;
                }
                // Gathers clock, network, data saver, foreground, CPU, memory and storage readings
                // and hands them to consumer as one DeviceStatus.
                case 3: {
                    DeviceStatusCollector collector = (DeviceStatusCollector) first;
                    ResultConsumer consumer = (ResultConsumer) second;
                    ((qt) argument).getClass();
                    ClockProvider clockProvider = collector.clockProvider;
                    CpuReader cpuReader = collector.cpuReader;
                    q36 coreCountLazy = cpuReader.coreCountLazy;
                    TimeSnapshot time = clockProvider.now();
                    NetworkSnapshot network = collector.networkInfo.read();
                    // The restrict-background value is matched to the DataSaverStatus with the
                    // same value; any value without a match becomes Unknown.
                    int restrictBackgroundStatus = ((ConnectivityManager) collector.connectivity.managerLazy.getValue())
                            .getRestrictBackgroundStatus();
                    DataSaverStatus matchedStatus = null;
                    for (DataSaverStatus candidate : DataSaverStatus.values()) {
                        if (candidate.value == restrictBackgroundStatus) {
                            matchedStatus = candidate;
                            break;
                        }
                    }
                    DataSaverStatus dataSaverStatus = matchedStatus == null ? DataSaverStatus.Unknown : matchedStatus;
                    AppProcess appProcess = collector.appProcess;
                    // getRunningAppProcesses can return null, which counts as not foreground.
                    // Otherwise the first process for which tt2.i holds on its name and the app's
                    // processName is boxed.
                    Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                            ((ActivityManager) appProcess.activityManager).getRunningAppProcesses();
                    BoxedValue processBox = null;
                    if (runningAppProcesses != null) {
                        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                            if (tt2.i(info.processName, (String) appProcess.processName)) {
                                processBox = new BoxedValue(1, info);
                                break;
                            }
                        }
                    }
                    // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND, so only that
                    // exact level counts; a visible or service process gives false.
                    boolean foreground = processBox != null
                            ? ((ActivityManager.RunningAppProcessInfo) processBox.value).importance == 100
                            : false;
                    int coreCount = ((Number) coreCountLazy.getValue()).intValue();
                    ArrayList cores = new ArrayList<>();
                    int coreLimit = ((Number) coreCountLazy.getValue()).intValue();
                    // Visits each core below the lazily read count. Its CpuCore, built from
                    // readValue(index, 1) and readValue(index, 2), is created once and cached in
                    // the coresLazy map, while readValue(index, 3) is read again on every call.
                    for (int index = 0; index < coreLimit; index++) {
                        Map knownCores = (Map) cpuReader.coresLazy.getValue();
                        Integer key = index;
                        Object core = knownCores.get(key);
                        if (core == null) {
                            int minValue = CpuReader.readValue(index, 1);
                            int maxValue = CpuReader.readValue(index, 2);
                            core = new CpuCore(index, minValue, maxValue);
                            knownCores.put(key, core);
                        }
                        CpuCore cpuCore = (CpuCore) core;
                        int currentValue = CpuReader.readValue(index, 3);
                        // Any failure while reading the thermal zone yields no temperature
                        Integer temperature;
                        // The core index doubles as the thermal zone number, so core 2 reads
                        // /sys/class/thermal/thermal_zone2/temp and parses its first line as an
                        // int.
                        try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(
                                    new FileInputStream("/sys/class/thermal/thermal_zone" + index + "/temp")), 1000);
                            try {
                                temperature = Integer.parseInt(reader.readLine());
                            } catch (Throwable throwable) {
                                gl3.k(reader, throwable);
                                throw throwable;
                            }
                            reader.close();
                        } catch (Exception exception) {
                            temperature = null;
                        }
                        cores.add(new CpuCoreStatus(cpuCore, currentValue, temperature));
                    }
                    CpuStatus cpuStatus = new CpuStatus(coreCount, cores);
                    MemorySource memorySource = collector.memorySource;
                    // getMemoryInfo fills the MemoryInfo in place before MemoryStatus wraps it.
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) ((q36) memorySource.activityManagerLazy).getValue()).getMemoryInfo(memoryInfo);
                    MemoryStatus memoryStatus = new MemoryStatus(memoryInfo);
                    File externalFilesDir = collector.storageInfo.context.getExternalFilesDir(null);
                    String path;
                    StorageStatus storageStatus;
                    // A missing external files directory or path yields StorageUnavailable.
                    // Otherwise StatFs reports the total, free and available bytes of that volume.
                    if (externalFilesDir != null && (path = externalFilesDir.getPath()) != null) {
                        StatFs fs = new StatFs(path);
                        long totalBytes = fs.getTotalBytes();
                        long freeBytes = fs.getFreeBytes();
                        long availableBytes = fs.getAvailableBytes();
                        storageStatus = new StorageSpace(totalBytes, freeBytes, availableBytes);
                    } else {
                        storageStatus = StorageUnavailable.INSTANCE;
                    }
                    consumer.invoke(new DeviceStatus(time, network, foreground, dataSaverStatus, cpuStatus, memoryStatus, storageStatus));
                    return Unit.INSTANCE;
                }
                // Completes sign-up: it publishes an AccountEvent, updates the store with the
                // account, and passes the store and SignUp to bj6.l. It then runs a task on the
                // flow owner and invokes callback only after all of these.
                case 2: {
                    SignUpFlow flow = (SignUpFlow) first;
                    Function0 callback = (Function0) second;
                    SdkAccount account = (SdkAccount) argument;
                    account.getClass();
                    EventNotifier notifier = SdkEventHub.accountNotifier;
                    notifier.getClass();
                    notifier.publish(new AccountEvent(account));
                    q36 accountStoreLazy = flow.accountStoreLazy;
                    AccountStore store = (AccountStore) accountStoreLazy.getValue();
                    String identifier = account.getIdentifier();
                    store.getClass();
                    // Throws NullPointerException when the account has no identifier, before the
                    // store is updated.
                    identifier.getClass();
                    ((AccountStore) accountStoreLazy.getValue()).update(new AccountLambda(3, account));
                    bj6.l((AccountStore) accountStoreLazy.getValue(), AccountOperation.SignUp);
                    TaskRunner.run(flow.owner, new NoArgLambda(15));
                    callback.invoke();
                    return Unit.INSTANCE;
                }
                // Runs onTrue or onFalse according to the Boolean argument; a null argument throws
                // NullPointerException on unboxing.
                case 1: {
                    CallbackAction onTrue = (CallbackAction) first;
                    CallbackAction onFalse = (CallbackAction) second;
                    if ((Boolean) argument) {
                        onTrue.invoke();
                    } else {
                        onFalse.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // Case 0 has no body, so it leaves the switch and runs the service registration
                // below.
                case 0:
            }
            TardisService tardisService = (TardisService) first;
            CountDownLatch countDownLatch = (CountDownLatch) second;
            ((qt) argument).getClass();
            // Adds the service's event listener to the notifier. It then registers the
            // notification receiver for an action built from the app's package name and a fixed
            // suffix.
            NotifierSource notifierSource = (NotifierSource) tardisService.notifierSourceLazy.getValue();
            SdkEventListener listener = (SdkEventListener) tardisService.eventListenerLazy.getValue();
            ((EventNotifier) notifierSource).addListener(listener);
            IntentFilter intentFilter = new IntentFilter();
            int receiverCode = NotificationRemoveReceiver.code;
            Context applicationContext = tardisService.getApplicationContext();
            applicationContext.getClass();
            intentFilter.addAction(applicationContext.getPackageName() + ".com.zalrobex.sdk.notification.remove");
            ReceiverRegistrar.register(tardisService,
                    (NotificationRemoveReceiver) tardisService.notificationReceiverLazy.getValue(), intentFilter);
            // The latch counts down only after both registrations, so a waiter finds them in
            // place; a failure before this point leaves the latch held.
            countDownLatch.countDown();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
