/*
 * Gathers unrelated callbacks behind one Function1: traffic and monitor-setting screen updates,
 * layout placement, scan-item checks, listener fan-out, cache, database and account writes,
 * shutdown recording, crash-report keys, sampling-job completion and a filtered, sorted item list.
 * Every kind except 0 and 1 returns Unit; those two return a DisposeAction and a SavedStateEntry.
 * Two kinds queue a follow-up through AsyncTasks.runOnUi: 16 queues Holder4 17 with the chosen
 * ScreenInfo, and 23 queues a DispatchFunction2 of kind 24 carrying the account it just stored.
 * Kinds share nothing except the captured objects, such as the state flows kinds 5, 8 and 22
 * replace.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.domain.controller.sampling.SdkSamplingController$SdkSampleJobService;
import com.zalrobex.sdk.core.provider.SdkProvider;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WifiProviderEntity;
import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * One function type that switches on kind. arg1 and arg2 are the values captured for that kind,
 * and p0 is the call argument. Each branch casts all three to fixed types, so pairing a kind with
 * the wrong arguments fails with ClassCastException only when invoke runs. Kinds 19 and 27 are
 * built in src/main/java/unnamed/DispatchFunction2.java (kind 19 no longer stands here).
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DispatchFunction2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // Only kind 6 assigns result: it holds the first scan item that passes the time check and
        // stays null when none does, which decides whether accept runs.
        Object result = null;

        switch (kind) {
            case 0: {
                SavedStateEntry stateHolder = (SavedStateEntry) this.arg1;
                Object event = this.arg2;
                EffectScope defer = (EffectScope) p0;

                // The DisposeAction of kind 3 returned below is given the same holder and event
                // that are tracked here.
                stateHolder.keys.track(event);
                return new DisposeAction(3, stateHolder, event);
            }
            case 1: {
                SaveableHolder extras = (SaveableHolder) this.arg1;
                SaveableKey cls = (SaveableKey) this.arg2;
                Map initialState = (Map) p0;

                // The map comes from the call, while the holder and key were fixed when this
                // function was built.
                return new SavedStateEntry(extras, initialState, cls);
            }

            case 2: {
                TaskFunction allOption = (TaskFunction) this.arg1;
                Host settings = (Host) this.arg2;
                boolean canAll = ((Boolean)p0).booleanValue();
                boolean b = true;
                // Passes true unless both canAll and settings.enabled are false: canAll false with
                // enabled true still gives true, and only false with false gives false.
                if (!canAll && !settings.enabled) b = false;
                allOption.invoke(b);

                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) this.arg1;
                SliderMeasurePolicy sliderMeasurePolicy = (SliderMeasurePolicy) this.arg2;
                Layout2 Layout = (Layout2) p0;
                // A null list from tt2.I places nothing; otherwise each element is a pair of a
                // Measure and an optional size provider, placed in list order.
                ArrayList placeableRects = tt2.I(list, (Function0) sliderMeasurePolicy.sizeProvider);
                if (placeableRects != null) {
                    for (Object item : placeableRects) {
                        ObjectPair info = (ObjectPair) item;
                        Measure measurable = (Measure) info.first;
                        Function0 droppingSize = (Function0) info.second;
                        // A missing provider places the item at offset 0L; a present one is
                        // invoked and its DurationValue's value is used.
                        Layout2.placeAtOffset(Layout, measurable, droppingSize != null ? ((DurationValue) droppingSize.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StateHolder trafficEnabled = (StateHolder) this.arg1;
                StateHolder showDialog = (StateHolder) this.arg2;
                Boolean isNetworkConnected = (Boolean) p0;

                // Unboxing throws NullPointerException on a null argument, before either state is
                // touched.
                isNetworkConnected.booleanValue();
                long[] thresholds = MainActivityCompose.dataSizeThresholds;

                // Traffic is always switched on, while the dialog state mirrors the connection
                // flag, so a disconnected call hides it.
                trafficEnabled.setValue(Boolean.TRUE);
                showDialog.setValue(isNetworkConnected);

                return Unit.INSTANCE;
            }
            case 5: {
                TrafficMonitorViewModel trafficMonitorViewModel = (TrafficMonitorViewModel) this.arg1;
                StateHolder showDialog2 = (StateHolder) this.arg2;
                int i = ((Integer)p0).intValue();

                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                showDialog2.setValue(Boolean.FALSE);

                // The index must lie inside dataSizeThresholds; an out-of-range value throws after
                // the dialog has already been hidden on the line above.
                long selectedThresholdBytes = MainActivityCompose.dataSizeThresholds[i];
                kz5 mutableStateFlow = trafficMonitorViewModel.uiState;
                Object value;
                // Loops, re-reading the value each time, until i returns true for that value and
                // its copy; the copy carries the chosen byte threshold.
                do {
                    value = mutableStateFlow.getValue();
                    // DialogState의 기존 필드를 모두 유지하면서, 변경할 필드만 새롭게 지정
                } while (!mutableStateFlow.i(value, DialogState.copy((DialogState) value, false, null, false, false,
                        false, null, false, false, false, false,
                        selectedThresholdBytes,false, false, 0L, false, null, 64511)));

                TaskScope scope = AsyncRunner.scopeOf(trafficMonitorViewModel);
                TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                // The IO task is launched only after the state holds the new threshold, and it
                // receives the same byte count.
                AsyncRunner.launchTask(
                        scope,
                        DefaultDispatcher.io,
                        new SpeedMonitorTask(trafficMonitorViewModel, selectedThresholdBytes, null, 2),
                        2);


                return Unit.INSTANCE;
            }
            case 6: {
                WeplanSettings BootstrapEntityEncoder = (WeplanSettings) this.arg1;
                Registry rpcAppEntityDecoder = (Registry) this.arg2;
                OwnerReceiver securityLevel = (OwnerReceiver) p0;
                // When skipCheck is set, the registry is accepted without reading any clock or
                // scanning its items.
                boolean isNetworkConnected2 = BootstrapEntityEncoder.skipCheck;
                if (!isNetworkConnected2) {
                    String timeZoneId = DateTimeZone.a_3.toString();

                    // The zone is resolved by looking up a_3's own ID; a null lookup or any
                    // exception falls back to a_3 itself, so dateTimeZone is never null
                    // afterwards.
                    DateTimeZone dateTimeZone = null;
                    try {
                        dateTimeZone = DateTimeZone.forID(timeZoneId);
                        if (dateTimeZone == null) {
                            dateTimeZone = DateTimeZone.a_3;
                        }
                    } catch (IllegalArgumentException e) {
                        dateTimeZone = DateTimeZone.a_3;
                    } catch (Exception e) {
                        dateTimeZone = DateTimeZone.a_3;
                    }

                    // Prefer the network clock where available, else fall back to the local clock
                    long currentTime;
                    // SystemClock.currentNetworkTimeClock exists only from API 33; there it throws
                    // when no network time is known, and both that case and older releases use the
                    // local clock in the resolved zone.
                    if (Build.VERSION.SDK_INT >= 33) {
                        try {
                            currentTime = SystemClock.currentNetworkTimeClock().millis();
                        } catch (Exception e) {
                            currentTime = DateTime.now(dateTimeZone).c();
                        }
                    } else {
                        currentTime = DateTime.now(dateTimeZone).c();
                    }

                    // Stops at the first item whose timestamp, taken through l(10) and its c
                    // value, is later than currentTime; with no items or no such item, result
                    // stays null.
                    Iterator iterator = rpcAppEntityDecoder.items.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            ScanResultInfo obj  = (ScanResultInfo) element;
                            if (obj.getTimestamp().l(10).c > currentTime) {
                                result = element;
                                break;
                            }
                        }
                        else
                        {
                            break;
                        }
                    }
                    // The whole registry is accepted once a single later item exists, not only the
                    // matching item.
                    if (result != null) {
                        BootstrapEntityEncoder.accept(rpcAppEntityDecoder);
                    }
                } else {
                    BootstrapEntityEncoder.accept(rpcAppEntityDecoder);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final SelectionHolder selectionHolder = (SelectionHolder) this.arg1;
                final StateHolder state2 = (StateHolder) this.arg2;
                Integer dp = (Integer) p0;
                selectionHolder.onSelect.invoke(dp);
                // onSelect runs with the value before the state is cleared to null, so a throw
                // from onSelect leaves the state set.
                state2.setValue(null);
                return Unit.INSTANCE;
            }
            case 8: {
                final SettingsState settingsState = (SettingsState) this.arg1;
                final Context context = (Context) this.arg2;
                // A null Integer fails here on unboxing, before any settings are written.
                int selectedIndex = (Integer) p0;

                int value3 = MonitorSettingActivityCompose.DEFAULT_VALUE;

                kz5 mutableStateFlow2 = settingsState.uiState;
                MonitorSettings currentSettings = (MonitorSettings) mutableStateFlow2.getValue();
                MonitorSettings newSettings = MonitorSettings.copy(currentSettings, 0, 0, 0, 0,
                        0, 0, false,
                        false, 0, 0,
                        0, 0, 0,
                        false, false,
                        0, 0, 0, 0,
                        0, 0, 0,false,
                        0,selectedIndex, 0xFFFFFF);
                // The copy carries selectedIndex; it is written before the IO task starts and
                // before the overlay is restarted.
                mutableStateFlow2.k(null, newSettings);

                TaskScope scope = AsyncRunner.scopeOf(settingsState);
                TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                AsyncRunner.launchTask(
                        scope,
                        DefaultDispatcher.io,
                        new ApplySettingsTask(settingsState, selectedIndex, null, 15),
                        2
                );

                JsonContext controller = OverlayService.Companion;
                // stopService runs before launchMonitor, so the overlay is relaunched after it is
                // told to stop, on every selection.
                JsonContext.stopService(context);
                JsonContext.launchMonitor(context);

                return Unit.INSTANCE;
            }
            case 9: {
                EntryCollector newValue = (EntryCollector) this.arg1;
                CoroutineJob2 newValue2 = (CoroutineJob2) this.arg2;
                // p0 is stored as given, of any type, paired with the captured job.
                newValue.entries.add(new Entry(p0, newValue2));
                return Unit.INSTANCE;
            }
            case 10: {
                File file = (File) this.arg1;
                JobDelegate jobDelegate = (JobDelegate) this.arg2;
                String Error2 = (String) p0;
                Unit error = Unit.INSTANCE;
                // Nothing happens unless tt2.i holds for the received string and the file's name;
                // Unit is returned either way.
                if (tt2.i(Error2, file.getName())) {
                    Object d = jobDelegate.channel.d(error);
                    // A Sentinel result from the channel falls back to a blocking run of SyncTask
                    // 12 on BlankContext; any other result needs no further work.
                    if (!(d instanceof Sentinel)) {
                        Unit it2 = (Unit) d;
                    } else {
                        Object result2 = ((uh0) ComposerBindings.awaitBlocking(BlankContext.INSTANCE, new SyncTask(jobDelegate, null, 12))).a;
                    }
                }
                return error;
            }
            case 11: {
                Unit originalValues = Unit.INSTANCE;
                ListenerGroup content  = (ListenerGroup) this.arg1;
                Object providers = this.arg2;
                WeakHolder measured = (WeakHolder) p0;
                CopyOnWriteArrayList  Measured2 =content.listeners;
                Iterable allListeners = Measured2 ;
                // Null listeners are dropped before any call, and iterating the
                // CopyOnWriteArrayList works on a snapshot, so listeners added or removed during
                // delivery do not change this round.
                Collection nonNullListeners = new ArrayList();
                for (Object element : allListeners) {
                    if (element != null) {
                        nonNullListeners.add(element);
                    }
                }
                for (Object element : (Iterable) nonNullListeners) {
                    Consumer3 local = (Consumer3) element;
                    if (local != null) {
                        // An exception from one listener is caught and dropped, so the listeners
                        // after it still receive providers.
                        try {
                            local.onEvent(providers);
                        } catch (Exception e) {
                        }
                    }
                }
                return originalValues;
            }
            case 12: {
                TimestampedRequestLoader logger = (TimestampedRequestLoader) this.arg1;
                ActiveRequest url = (ActiveRequest) this.arg2;
                WeakHolder response = (WeakHolder) p0;
                KpiDao networkKpiDao = logger.dao;
                WifiProviderEntity entity  = new WifiProviderEntity();
                // The entity is filled from the request and then saved through the loader's dao;
                // p0 is cast but not read.
                entity.update(url);
                networkKpiDao.save(entity);

                return Unit.INSTANCE;
            }
            case 13: {
                CompositeService provider = (CompositeService) this.arg1;
                Iterable listeners = (List) this.arg2;
                AdminLevel level = (AdminLevel) p0;
                // latestLevel is replaced even by null, and listeners receive the same value, null
                // included.
                provider.latestLevel = level;

                for(Function1 listener: (Iterable<Function1>)listeners) {
                    listener.invoke(level);
                }

                // Only a non-null level is serialized and stored under latestAdminLevel; listeners
                // run first, so one that throws stops the write.
                if (level != null)
                    ((Holder) provider.store.backend).put("latestAdminLevel", level.serialize());

                return Unit.INSTANCE;
            }
            case 14: {
                CompositeService delegate = (CompositeService) this.arg1;
                Holder2 handler = (Holder2) this.arg2;
                WeakHolder httpCall = (WeakHolder) p0;
                // p0 is only cast; the work is the LambdaAdapter of kind 22 around the captured
                // handler.
                delegate.runAction(new LambdaAdapter(22, handler));
                return Unit.INSTANCE;
            }
            case 15: {
                EasingArc node = (EasingArc) this.arg1;
                Measure measurable2 = (Measure) this.arg2;
                Layout2 MeasureScope = (Layout2) p0;
                boolean center = node.rtlAware;
                float measured2 = node.x;

                // rtlAware picks placeRelativeTo over placeTo; both convert x and y with toPixels.
                if (center) {
                    Layout2.placeRelativeTo(MeasureScope, measurable2, MeasureScope.toPixels(measured2), MeasureScope.toPixels(node.y));
                } else {
                    Layout2.placeTo(MeasureScope, measurable2, MeasureScope.toPixels(measured2), MeasureScope.toPixels(node.y));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Holder3 screenProvider = (Holder3) this.arg1;
                Function0 dimenDecorator = (Function0) this.arg2;
                WeakHolder httpResponse = (WeakHolder) p0;
                Context context2 =screenProvider.context;

                ScreenInfo screenInfo;
                // The current ScreenInfo is read only when the database file exists and
                // SdkController reports the SDK enabled; either check failing yields
                // EmptyScreenInfo.
                if (context2.getDatabasePath("weplan_sdk_data.db").exists()) {
                    SdkController sdkController = SdkController.INSTANCE;
                    if (SdkController.isEnabled(context2)) {
                        screenInfo = ((Provider3) screenProvider.provider.getValue()).current();
                    } else {
                        screenInfo = EmptyScreenInfo.INSTANCE;
                    }
                } else {
                    screenInfo = EmptyScreenInfo.INSTANCE;
                }

                // The chosen info, the holder and the decorator go on to Holder4 of kind 17, run
                // through runOnUi with the call's WeakHolder.
                AsyncTasks.runOnUi(httpResponse, new Holder4(17, screenInfo, screenProvider, dimenDecorator));
                return Unit.INSTANCE;
            }
            case 17: {
                Holder3 pk = (Holder3) this.arg1;
                ScreenInfo versionFilter = (ScreenInfo) this.arg2;
                ErrorCodeException Error = (ErrorCodeException) p0;
                int SdkId = HostReceiver.DEFAULT_VALUE;
                // The error is sent with the ScreenInfo's id, the value captured when this
                // function was built.
                Broadcaster.send(pk.context, versionFilter.getId(), Error);
                return Unit.INSTANCE;
            }
            case 18: {
                final Pipeline pipeline = (Pipeline) this.arg1;
                DispatchState state = (DispatchState) this.arg2;
                MotionEvent motionEvent = (MotionEvent) p0;
                // Action 0 is MotionEvent.ACTION_DOWN: only then does the handler's boolean result
                // decide whether the pipeline is Dispatching for the gesture; for every later
                // event the handler still runs but its result is ignored.
                if (motionEvent.getActionMasked() == 0) {
                    pipeline.state = ((Boolean) ((ViewAction)state.handler()).invoke(motionEvent)).booleanValue() ? Dispatching.Dispatching : Dispatching.NotDispatching;
                } else {
                    ((ViewAction)state.handler()).invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final CacheHolder cacheHolder = (CacheHolder) this.arg1;
                final String key4 = (String) this.arg2;
                CachedValue cached = (CachedValue) p0;

                LinkedHashMap entries = (LinkedHashMap) cacheHolder.cache.entries;
                // put replaces any earlier value under the key, and pending is cleared only after
                // the entry is stored.
                entries.put(key4, cached);

                cacheHolder.pending = false;

                return Unit.INSTANCE;
            }
            case 21: {
                OwnerHolder2 holder = (OwnerHolder2) this.arg1;
                ResultSink cache = (ResultSink) this.arg2;
                Object provider3 = p0;
                // The holder always receives the value first; the sink is optional and gets it
                // second.
                holder.deliver(provider3);
                if (cache != null)
                    cache.receive(provider3);

                return Unit.INSTANCE;
            }
            case 22: {
                ShutdownTracker rateLimiter = (ShutdownTracker) this.arg1;
                Throwable closeCause = (Throwable) this.arg2;
                Throwable Error3 = (Throwable) p0;

                synchronized (rateLimiter.lock) {
                    // The cause, the suppressed error and the state change all happen under one
                    // lock, so code synchronizing on that lock sees them together.
                    rateLimiter.closeCause = closeCause;

                    Throwable lifecycle = closeCause;
                    // A null closeCause leaves p0 recorded nowhere.
                    if(lifecycle != null)
                    {
                        Throwable error = Error3;
                        // Cancellation is not recorded as a suppressed cause
                        if(error != null && !(error instanceof CancellationException))
                        {
                            FormatUtils.attachSuppressed(lifecycle, error);
                        }
                    }

                    // ShutDown is set last, after the cause is in place.
                    kz5 mutableStateFlow4 = rateLimiter.state;
                    LifecycleState shutDown = LifecycleState.ShutDown;
                    mutableStateFlow4.k(null, shutDown);

                    return Unit.INSTANCE;
                }
            }
            case 23: {
                Holder5 mapped = (Holder5) this.arg1;
                CommandTask url3 = (CommandTask) this.arg2;
                WeakHolder result4 = (WeakHolder) p0;

                TimestampValue timestapValue = new TimestampValue(true);

                long timeZone = timestapValue.millis;
                SecureRandom dollarSymbolString = new SecureRandom();

                // Ten seed bytes from SecureRandom are combined with the timestamp's millis to
                // build the encoded id.
                byte seed[] = dollarSymbolString .generateSeed(10);

                String encodedId = TimeUtils.encodeId(timeZone, seed);

                TimestampRecord finalInfo = new TimestampRecord(timestapValue, encodedId);

                KpiDao accountRecord = mapped.dao;
                AccountInfoEntity recordObject =  new AccountInfoEntity();
                recordObject.update(finalInfo);

                // mapped.account changes only when createOrUpdate returns without throwing, so
                // memory never runs ahead of the stored record.
                accountRecord.accountDao.createOrUpdate(recordObject);

                mapped.account = mapped.toAccount(finalInfo);

                // Kind 24 is queued through runOnUi with the command and the new account, so the
                // command sees the account just stored.
                AsyncTasks.runOnUi(result4, new DispatchFunction2(24, url3, mapped.account));
                return Unit.INSTANCE;
            }
            case 24: {
                CommandTask errorMessage = (CommandTask) this.arg1;
                AccountRecord userId = (AccountRecord) this.arg2;
                Holder5 originalProvider = (Holder5) p0;

                // The account comes from arg2, set when kind 23 built this function, not from p0.
                errorMessage.invoke(userId);
                return Unit.INSTANCE;
            }
            case 25: {
                TransitionHolder networkMonitor = (TransitionHolder) this.arg1;
                SyncState applicationContext = (SyncState) this.arg2;
                SyncState handler2 = (SyncState) p0;

                // The captured SyncState and the one passed in are combined into an lq1 and
                // published as the holder's state.
                lq1 states = new lq1(applicationContext, handler2);

                networkMonitor.state.setValue(states);
                return Unit.INSTANCE;
            }
            case 26: {
                CurveState curveState = (CurveState) this.arg1;
                DragState dragState = (DragState) this.arg2;
                TimestampedFlag timestampedFlag = (TimestampedFlag) p0;

                // reversed flips the sign: a reversed flag multiplies the offset by -1.0,
                // otherwise by 1.0.
                float direction = timestampedFlag.reversed ? -1.0F : 1.0F;
                long delta = timestampedFlag.delta;

                // A Horizontal orientation zeroes component 1 of the packed delta, any other
                // zeroes component 2; the scaled result is dispatched with 1.
                curveState.dispatch(1, PackedOffset.scale(dragState.orientation == va4.Horizontal ? PackedOffset.withComponent(delta, 1, 0.0f) : PackedOffset.withComponent(delta, 2, 0.0f), direction));
                return Unit.INSTANCE;
            }
            case 27: {
                AccountSource sdkOptions = (SdkOptions) this.arg1;
                Context SdkId2 = (Context) this.arg2;
                ReportScope deviceInfo = (ReportScope) p0;

                int SdkConfig = SdkProvider.DEFAULT_VALUE;

                OvException Error4 = deviceInfo.report;
                // Five keys go on the report: account, version name 5.0.6, version code as the
                // string 428, the app's label from the package manager, and its package name.
                Error4.setKey("weplan_account", sdkOptions.getAccount());
                Error4.setKey("sdk_version_name", "5.0.6");
                Error4.keys.put("sdk_version_code", Integer.toString(428));

                String result5 = SdkId2.getApplicationInfo().loadLabel(SdkId2.getPackageManager()).toString();
                Error4.setKey("host_app_name", result5);

                String versionCode = SdkId2.getApplicationInfo().packageName;
                Error4.setKey("host_app_package", versionCode);

                return Unit.INSTANCE;
            }
            case 28: {
                JobService Jobservice = (SdkSamplingController$SdkSampleJobService) this.arg1;
                JobParameters JobParameters2 = (JobParameters) this.arg2;
                SampleResult it2 = (SampleResult) p0;

                int JOB_ID = SdkSamplingController$SdkSampleJobService.DEFAULT_VALUE;
                // false asks the JobService not to reschedule; the job ends whatever the
                // SampleResult holds.
                Jobservice.jobFinished(JobParameters2, false);
                return Unit.INSTANCE;
            }
            // Kind 19 has no case, so it and any kind outside 0 to 28 land in this list-building
            // branch.
            default: {
                ObservedValue lazyListState2 = (ObservedValue) this.arg1;
                LambdaState actualResources = (LambdaState) this.arg2;
                Builder LazyColumn = (Builder)p0;

                SearchState searchState = (SearchState) lazyListState2.getValue();
                List<ScanOption> allScanOptions = searchState.options;
                String searchQuery =searchState.query;

                // getClass throws NullPointerException when the search state has no options list,
                // before any filtering.
                allScanOptions.getClass();

                String lowerCaseQuery = q06.R0(searchQuery).toString().toLowerCase();

                Iterable filterSource=allScanOptions;
                Collection matches =new ArrayList();
                for (Object element: filterSource) {

                    ScanOption it4 = (ScanOption) element;

                    boolean matched;
                    // An empty processed query keeps every option; otherwise the lowercased name
                    // must satisfy q06.r0 with that query and false.
                    if (lowerCaseQuery.length() == 0)  {
                        matched = true;
                    } else {
                        String optionNameLower = it4.name.toLowerCase();
                        if (q06.r0(optionNameLower, lowerCaseQuery, false)) {
                            matched = true;
                        } else {
                            matched = false;
                        }
                    }

                    if (matched) {
                        matches.add(element);
                    }
                }

                // Matches keep their original order until sortWith applies CompareHandler 0 around
                // NodeComparator 19.
                List result10 = ListMath.sortWith((List)matches, new CompareHandler(0,
                        new NodeComparator(19)));

                tc5 list2 = new tc5(26);
                int count = result10.size();
                LambdaHandler APP = new LambdaHandler(8, list2, result10);

                Mapper DummyPermissionProvider = new Mapper(1, result10);
                LambdaEntry ComposeFile = new LambdaEntry(result10, actualResources);

                ro0 QuestionPrompt = new ro0(ComposeFile, true, 802480018);

                // count is taken from the sorted list, the same list handed to LambdaHandler 8,
                // Mapper 1 and LambdaEntry.
                LazyColumn.addItems(count, APP, DummyPermissionProvider, QuestionPrompt);
                return Unit.INSTANCE;
            }
        }
    }
}
