/*
 * Packs many unrelated deferred tasks into one Runnable. Each instance carries a case number and
 * two untyped operands, and run() switches on the number, casts target and argument to what that
 * case needs, and performs one action before returning. Most cases hand the argument to a
 * callback, listener, future or executor held by target. A few update state on target under its
 * own monitor (13, 14), persist a non-fatal crash event (17), configure the running thread before
 * a task (18), or apply a queued player state update (22). The instance keeps no state of its own
 * between runs, so running it twice repeats the whole action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;

import com.zalrobex.sdk.core.provider.HostProvider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs one of many unrelated tasks, chosen by type. target and argument are cast to whatever the
 * selected case expects. Any type outside 0–28 reaches the default branch. Type 15 is built in
 * src/main/java/unnamed/SwitchRunnable.java.
 */
public final class SwitchRunnable implements Runnable {

    public final int type;

    public final Object target;

    public final Object argument;

    /**
     * Fixes type at 17, so run() persists throwable as a non-fatal event through the reporter's
     * controller.
     */
    public SwitchRunnable(CrashReporter reporter, Throwable throwable) {
        this.type = 17;
        Map map = Collections.EMPTY_MAP;
        this.target = reporter;
        this.argument = throwable;
    }

    /**
     * Nothing checks that i matches the runtime types of obj and obj2; a mismatch surfaces only
     * inside run(), usually as ClassCastException.
     */
    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Thread currentThread;
        switch (this.type) {
            // Cases 0, 1 and 2 differ only in the cast applied to argument, so a wrong argument
            // type fails before the function is invoked. Case 8 passes argument uncast.
            case 0:
                ((Function1) this.target).invoke((ads_mobile_sdk.mo1) this.argument);
                return;
            case 1:
                ((Function1) this.target).invoke((ErrorResponse) this.argument);
                return;
            case 2:
                ((Function1) this.target).invoke((CallbackResult) this.argument);
                return;
            case 3:
                Object eventTarget = this.target;
                Object eventData = this.argument;
                ((EventTarget) eventTarget).onEvent((EventData) eventData);
                return;
            case 4:
                ViewHelper.dispatchTranslationResponses((TranslationTarget) this.target, (LongSparseArray) this.argument);
                return;
            case 5:
                // Only Exception is caught. A listener failure is logged under the tag
                // HttpEngineWrapper and dropped, so the executing thread carries on, while an
                // Error still propagates.
                DelegatingRequestListener delegatingRequestListener = (DelegatingRequestListener) this.target;
                HttpEngineRequestInfo httpEngineRequestInfo = (HttpEngineRequestInfo) this.argument;
                try {
                    delegatingRequestListener.onRequestFinished(httpEngineRequestInfo);
                    return;
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                    return;
                }
            case 6:
                // finish() sits in finally, so the tracker is completed whether runnable returns
                // or throws. A thrown exception still leaves run() after finish().
                CompletionTracker completionTracker = (CompletionTracker) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    completionTracker.finish();
                }
            case 7:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Builds argument into a TraceMetric and passes it, marked FOREGROUND_BACKGROUND,
                // to a log call on the trace.
                MessageBuilder messageBuilder = (TraceMetricBuilder) this.argument;
                ElapsedTimestamp elapsedTimestamp = AppStartTrace.x;
                appStartTrace.b.log((TraceMetric) messageBuilder.build(), AppState.FOREGROUND_BACKGROUND);
                return;
            case 8:
                ((Function1) this.target).invoke(this.argument);
                return;
            case 9: {
                // Cases 9, 10 and 11 take the listener from holder.second and send an event in the
                // player's current event context with codes 1013, 1037 and 1018. Only case 10 uses
                // argument, packing the exception into its event.
                PlayerListener listener = (PlayerListener) ((ValueHolder) this.target).second;
                int sdkInt = MathUtil.SDK_INT;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.currentEventContext(), 1013, new AnalyticsEvent());
                return;
            }
            case 10: {
                ValueHolder holder = (ValueHolder) this.target;
                IllegalStateException exception = (IllegalStateException) this.argument;
                PlayerListener listener = (PlayerListener) holder.second;
                int sdkInt = MathUtil.SDK_INT;
                EventCollector collector = listener.player.eventCollector;
                EventContext eventContext = collector.currentEventContext();
                collector.sendEvent(eventContext, 1037, new AnalyticsEvent(eventContext, exception));
                return;
            }
            case 11: {
                PlayerListener listener = (PlayerListener) ((ValueHolder) this.target).second;
                int sdkInt = MathUtil.SDK_INT;
                EventCollector collector = listener.player.eventCollector;
                collector.sendEvent(collector.currentEventContext(), 1018, new AnalyticsEvent());
                return;
            }
            case 12:
                ActivityHost activityHost = (ActivityHost) this.target;
                ResultData resultData = (ResultData) this.argument;
                // The result is not delivered here: a ResultTask is posted to the host's
                // dispatcher, so delivery waits for that dispatcher.
                activityHost.dispatcher.post(new ResultTask(resultData, activityHost));
                return;
            case 13:
                OnceProvider onceProvider = (OnceProvider) this.target;
                ConfigSource configSource = (ConfigSource) this.argument;
                // provide() succeeds only while delegate still equals the EMPTY marker. Handler
                // and delegate are swapped under the provider's lock, and the handler is called
                // after the lock is released, so its callback runs without holding the monitor. A
                // second call reaches Logger4.fail instead.
                if (onceProvider.delegate == OnceProvider.EMPTY) {
                    ProviderHandler providerHandler;
                    synchronized (onceProvider) {
                        providerHandler = onceProvider.handler;
                        onceProvider.handler = null;
                        onceProvider.delegate = configSource;
                    }
                    providerHandler.onProvided(configSource);
                    return;
                }
                Logger4.fail("provide() can be called only once.");
                return;
            case 14:
                LazySetProvider lazySetProvider = (LazySetProvider) this.target;
                ConfigSource configSource2 = (ConfigSource) this.argument;
                // Under the provider's lock, while resolved is null the source is queued in
                // pending. Once resolved exists, the source's value is fetched by get() and added
                // directly.
                synchronized (lazySetProvider) {
                    if (lazySetProvider.resolved == null) {
                        lazySetProvider.pending.add(configSource2);
                    } else {
                        lazySetProvider.resolved.add(configSource2.get());
                    }
                }
                return;
            case 16:
                ((CrashController) this.target).setFlag((String) this.argument, Boolean.FALSE);
                return;
            case 17:
                CrashReporter crashReporter = (CrashReporter) this.target;
                Throwable throwable = (Throwable) this.argument;
                Map map = Collections.EMPTY_MAP;
                CrashController controller = crashReporter.controller;
                // currentThread is the thread running this task, not necessarily the one where
                // throwable was raised.
                currentThread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ExceptionHandler exceptionHandler = controller.exceptionHandler;
                // The event is dropped while the exception handler reports it is already handling
                // an exception. With no handler at all, the write proceeds.
                if (exceptionHandler == null || !exceptionHandler.handlingException.get()) {
                    // Integer division truncates: 12345 ms becomes 12 s.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.currentSessionId();
                    // Without an open session there is nowhere to persist, so the event is dropped
                    // with a warning.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    } else {
                        EventMetadata eventMetadata = new EventMetadata(sessionId, map, timestampSeconds);
                        ReportWriter reportWriter = controller.reportWriter;
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so the message is built every time but logged
                        // only when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // Persisted with kind "error", an empty metadata map and false as the
                        // final flag.
                        reportWriter.persistEvent(throwable, currentThread, "error", eventMetadata, false);
                        return;
                    }
                }
                return;
            case 18:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                Runnable task = (Runnable) this.argument;
                int priority = threadFactory.priority;
                // Both settings apply to the calling thread and stay on it after task returns. A
                // null policy leaves the thread's existing StrictMode policy in place.
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 19:
                HandlerRelease handlerRelease = (HandlerRelease) this.target;
                Format2 format2 = (Format2) this.argument;
                SessionManager sessionManager = handlerRelease.owner;
                // Does nothing once the manager holds no references or this handle is released, so
                // a late task cannot acquire a session for an owner that has let go.
                if (sessionManager.referenceCount == 0 || handlerRelease.released) {
                    return;
                }
                Looper looper = sessionManager.playbackLooper;
                // getClass() turns a null playback looper into a NullPointerException before the
                // session is acquired.
                looper.getClass();
                handlerRelease.pendingCallback = sessionManager.acquireSession(looper, handlerRelease.handle, format2, false);
                sessionManager.references.add(handlerRelease);
                return;
            case 20:
                Callable callable = (Callable) this.target;
                TaggedHolder taggedHolder = (TaggedHolder) this.argument;
                ResultFuture resultFuture = (TaskFuture) taggedHolder.payload;
                // Only Exception is caught, so an Error from call() propagates and leaves the
                // future with neither result nor failure.
                try {
                    resultFuture.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    resultFuture.setFailure(e);
                    return;
                }
            case 21:
                PrefsHolder prefsHolder = (PrefsHolder) this.target;
                Context context = (Context) this.argument;
                // Opens the preferences only once: an existing instance or a null context ends the
                // task. Mode 0 is Context.MODE_PRIVATE.
                if (prefsHolder.sharedPreferences != null || context == null) {
                    return;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                sharedPreferences.contains("");
                prefsHolder.sharedPreferences = sharedPreferences;
                return;
            case 22:
                PlayerEngine playerEngine = (PlayerEngine) this.target;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.argument;
                // The update's acks are subtracted from the pending count. While the difference
                // stays above zero, only the discontinuity and play-when-ready reasons are
                // recorded. Example: 3 pending and 2 acks leave 1, so nothing is applied until a
                // later update brings the count to 0.
                int remainingAcks = playerEngine.pendingOperationAcks - playbackUpdate.operationAcks;
                playerEngine.pendingOperationAcks = remainingAcks;
                boolean positionDiscontinuity = true;
                if (playbackUpdate.hasDiscontinuity) {
                    playerEngine.pendingDiscontinuityReason = playbackUpdate.discontinuityReason;
                    playerEngine.pendingDiscontinuity = true;
                }
                if (playbackUpdate.hasPlayWhenReadyChange) {
                    playerEngine.pendingPlayWhenReadyReason = playbackUpdate.playWhenReadyChangeReason;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = playbackUpdate.state.timeline;
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and the masking position to 0.
                    if (!playerEngine.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        playerEngine.maskingWindowIndex = -1;
                        playerEngine.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline must be a ListTimeline whose child count equals the
                        // size of sourceSnapshots. checkState enforces the count, and each
                        // snapshot takes the child at its index.
                        List timelines = Arrays.asList(((ListTimeline) timeline).timelines);
                        Checks.checkState(timelines.size() == playerEngine.sourceSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceSnapshot) playerEngine.sourceSnapshots.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // Stays at this initial constant unless a position discontinuity is reported
                    // below.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (playerEngine.pendingDiscontinuity) {
                        // A pending discontinuity counts as a position discontinuity unless the
                        // period is unchanged and the new start position equals the current
                        // position.
                        if (playbackUpdate.state.periodId.equals(playerEngine.playbackState.periodId) && playbackUpdate.state.startPositionUs == playerEngine.playbackState.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.isEmpty() && !playbackUpdate.state.periodId.isAd()) {
                                PlaybackState newState = playbackUpdate.state;
                                PeriodId periodId = newState.periodId;
                                long startPositionUs = newState.startPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = playerEngine.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // Converts a period-relative start into window time. For example,
                                // a start of 2000000 us in a period at 500000 us in its window
                                // gives 2500000 us. Ads and empty timelines use the raw start
                                // instead.
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = playbackUpdate.state.startPositionUs;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // Cleared on every applied update, whether or not a position discontinuity was
                    // reported.
                    playerEngine.pendingDiscontinuity = false;
                    playerEngine.updatePlaybackState(playbackUpdate.state, 1, playerEngine.pendingPlayWhenReadyReason, positionDiscontinuity, playerEngine.pendingDiscontinuityReason, discontinuityPositionUs);
                    return;
                }
                return;
            case 23:
                RequestCoordinator coordinator = (RequestCoordinator) this.target;
                Object request = this.argument;
                LazyValue contextSupplier = coordinator.contextSupplier;
                // Runs only while settings are enabled. A manual request is submitted immediately,
                // while a trigger or ColorValue2 goes through prepare() and the readiness check.
                if (coordinator.settings.isEnabled()) {
                    if (request instanceof ManualRequest) {
                        String id = ((ManualRequest) request).id;
                        // An empty id is replaced by the first candidate id for the current
                        // context, or by the empty string when there are none. The supplier is
                        // then queried again for submit.
                        if (id.length() == 0) {
                            List candidates = coordinator.candidateIds((RequestContext) contextSupplier.get());
                            SourceRegistry registry = SourceRegistries.DEFAULT;
                            id = (String) CollectionsKt.firstOrNull(candidates);
                            if (id == null) {
                                id = "";
                            }
                        }
                        coordinator.submit(id, true, (RequestContext) contextSupplier.get(), RequestSource.SdkManual);
                        return;
                    }
                    // A RequestTrigger proceeds only if isActive(); any other request proceeds
                    // only if it is a ColorValue2.
                    if (request instanceof RequestTrigger ? ((RequestTrigger) request).isActive() : request instanceof ColorValue2) {
                        RequestContext requestContext = (RequestContext) contextSupplier.get();
                        MultiCaseCallback multiCaseCallback = new MultiCaseCallback(18, coordinator, requestContext);
                        coordinator.prepare();
                        // When not ready, the callback is queued through whenReady; otherwise it
                        // runs now with Boolean.FALSE.
                        if (!((EventDispatcher2) coordinator.readiness).isReady()) {
                            coordinator.whenReady(new ErrorCallback(27, multiCaseCallback));
                            return;
                        } else {
                            multiCaseCallback.invoke(Boolean.FALSE);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 24:
                ((ContextConsumer) this.target).accept((MainCoroutineContext) this.argument);
                return;
            case 25:
                Context appContext = (Context) this.target;
                HostProvider hostProvider = (HostProvider) this.argument;
                int providerState = HostProvider.a;
                // The ReceiverStarter runs on the SDK runtime's executor, so this task only
                // schedules the work.
                SdkRuntime.INSTANCE.executor.execute(new ReceiverStarter(appContext, hostProvider));
                return;
            case 26:
                String label = (String) this.target;
                CallbackRunnable callbackRunnable = (CallbackRunnable) this.argument;
                // A failure in the callback still ends the trace section. An error from endSection
                // itself is attached as suppressed, so the callback's throwable is what
                // propagates.
                Tracing.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + label + " running callback");
                try {
                    callbackRunnable.run();
                } catch (Throwable error) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                Trace.endSection();
                return;
            case 27:
                UrlRequestWrapper requestWrapper = (UrlRequestWrapper) this.target;
                ResponseDetails responseDetails = (ResponseDetails) this.argument;
                RequestCallback requestCallback = requestWrapper.callback;
                // The redirect URL is read when this task runs, not when it was created, and
                // getClass() fails fast on a null callback.
                String redirectUrl = requestWrapper.pendingRedirectUrl;
                requestCallback.getClass();
                requestCallback.post(new CallbackTask(6, requestCallback, responseDetails, redirectUrl), "onRedirectReceived");
                return;
            case 28:
                UrlRequestWrapper readWrapper = (UrlRequestWrapper) this.target;
                ReadRequest readRequest = (ReadRequest) this.argument;
                // Wraps the wrapper and read request in a CallbackRunnable and runs it through
                // runCallback under the label "read".
                readWrapper.runCallback("read", new CallbackRunnable(readWrapper, readRequest, 2));
                return;
            default:
                // Every type without its own case lands here and must carry a
                // JobInfoSchedulerService and JobParameters. Passing false to jobFinished tells
                // the scheduler not to reschedule the job.
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerState = JobInfoSchedulerService.a;
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
