// The cases of the first commit's CoroutineBranchLambda that wait here (2-5, 7-10, 12-24 and 27-29:
// other snapshots' view models, Compose, Firebase sessions... whose classes are not in the build).
// Cases 0 (the selected-app switch), 1 (the request mail), 6, 11, 25 and 26 (the speed log's writer
// and event loop) are in src/main/java/unnamed/CoroutineBranchLambda.kt; these
// cases go back into its when when their classes build.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Holds a case number and two stored arguments. run casts them when called, so a wrong type fails
 * only then.
 */
class CoroutineBranchLambda(
    private val caseId: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
) {
    /**
     * firstArg is left null here. That fits the cases that read only secondArg and argument (4, 9,
     * 12, 15, 16, 17 and 21) and case 23, whose first argument is nullable.
     */
    constructor(caseId: Int, secondArg: Any?) : this(caseId, null, secondArg)

    /**
     * Any caseId not listed, including values outside 0 to 29, falls through to case 29.
     */
    suspend fun run(argument: Any?): Any? = when (caseId) {
        2 -> runCase2(firstArg as MainActivityCompose, secondArg as MainViewModel)
        3 -> runCase3(firstArg as StateFlow<*>, secondArg as StateConsumer)
        4 -> runCase4(argument as CoroutineScope, secondArg as AutoScroller)
        5 -> runCase5(firstArg as ScrollableNode, secondArg as suspend (Any?) -> Any?)
        7 -> runCase7(firstArg as OverlayService, secondArg as OverlayViewState)
        8 -> runCase8(firstArg as Job, secondArg as CompletionAction)
        9 -> runCase9(argument as TrafficSnapshot, secondArg as TrafficUpdateHandler)
        10 -> runCase10(firstArg as suspend (Any?) -> Any?, secondArg as ActionRequest)
        12 -> runCase12(argument as PreferenceMap, secondArg as PreferenceEditor)
        13 -> runCase13(firstArg as Context, secondArg as suspend () -> Any?)
        14 -> runCase14(firstArg as GuardedAction, secondArg as ErrorCallback)
        15 -> runCase15(argument as JSONObject, secondArg as SessionSettingsFetcher)
        16 -> runCase16(argument as CoroutineScope, secondArg as StateSyncer)
        17 -> runCase17(argument as CoroutineScope, secondArg as suspend () -> Any?)
        18 -> runCase18(firstArg as FlingEvent, secondArg as ScrollGestureNode)
        19 -> runCase19(firstArg as FlowHolder, secondArg as StateListener)
        20 -> runCase20(firstArg as SessionLifecycleHandler, secondArg as SessionState)
        21 -> runCase21(secondArg as MessageActor)
        22 -> runCase22(firstArg as ScrollbarController, secondArg as ScrollBlock)
        23 -> runCase23(firstArg as MessageData?, secondArg as AccessibilityInfo?)
        24 -> runCase24(firstArg as ArrayList<*>, secondArg as ListScroller)
        27 -> runCase27(firstArg as AnimationHolder, secondArg as AnimationSettings)
        28 -> runCase28(firstArg as Job, secondArg as FollowUpTask)
        else -> runCase29(firstArg as DataStoreManager, secondArg as SettingsObserver)
    }

    /**
     * Whether a package is installed is learned from getPackageInfo: NameNotFoundException means
     * false. Both flags then go into a single atomic update of uiState.
     */
    private suspend fun runCase2(activity: MainActivityCompose, model: MainViewModel): Any? {
        val hasNotificationPermission = PermissionChecker.hasNotificationPermission(activity) as Boolean
        val hasPermissionStatusPermission = try {
            activity.packageManager.getPackageInfo("com.example.app.usage_overlay", 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }

        model.uiState.update { it.copy(
            hasNotificationPermission = hasNotificationPermission,
            hasPermissionStatusPermission = hasPermissionStatusPermission
        ) }
        return Unit
    }

    /**
     * Returns Nothing because collecting a StateFlow never completes, so this case runs until it
     * is cancelled.
     */
    private suspend fun runCase3(state: StateFlow<*>, consumer: StateConsumer): Nothing {
        state.collect(ValueCollector(5, consumer))
    }

    /**
     * Each pass suspends on receive and then performs one scroll step. The finally block clears
     * runningJob on any exit, cancellation included, so the scroller does not keep pointing at a
     * finished job.
     */
    private suspend fun runCase4(scope: CoroutineScope, scroller: AutoScroller): Any? {
        try {
            while (scope.coroutineContext.isActive) {
                val request = scroller.requests.receive()
                scroller.scrollStep(
                    scroller.scrollHandler,
                    request,
                    scroller.density.scaleToPx(6.0f),
                    scroller.density.scaleToPx(1.0f),
                )
            }
        } finally {
            scroller.runningJob = null
        }
        return Unit
    }

    private suspend fun runCase5(node: ScrollableNode, block: suspend (Any?) -> Any?): Any? {
        node.scrollHandler.scroll(MutationPriority.UserInput, block)
        return Unit
    }

    private suspend fun runCase7(service: OverlayService, viewState: OverlayViewState): Any? {
        OverlayObservers.observeAll(
            OverlayServiceTask(service, null, 4),
            OverlayValueMapper(19),
            OverlayServiceCallback(service, 4),
            OverlayServiceTask(service, null, 6),
            OverlayServiceListener(service, viewState, 0),
            OverlayServiceListener(service, viewState, 1),
        )
        return Unit
    }

    /**
     * join waits until the job completes, whether normally or by cancellation. The action then
     * runs, and the case returns true rather than Unit.
     */
    private suspend fun runCase8(job: Job, action: CompletionAction): Any? {
        job.join()
        action.invoke()
        return true
    }

    private suspend fun runCase9(snapshot: TrafficSnapshot, handler: TrafficUpdateHandler): Any? {
        handler.timestampStore.save(snapshot.endTime)
        return Unit
    }

    private suspend fun runCase10(block: suspend (Any?) -> Any?, request: ActionRequest): Any? {
        return block(request)
    }

    private suspend fun runCase12(preferences: PreferenceMap, editor: PreferenceEditor): Any? {
        // The edits are applied to a copy of the map, so the input preferences stay unchanged. The
        // copy is what this case returns.
        val mutablePreferences = PreferenceMap(LinkedHashMap(preferences.asMap()), false)
        editor.invoke(mutablePreferences)
        return mutablePreferences
    }

    private suspend fun runCase13(context: Context, onDone: suspend () -> Any?): Any? {
        // Initialization runs on the IO dispatcher. onDone runs after it, back in the caller's
        // context.
        withContext(Dispatchers.IO) {
            AppStartup.initialize(context)
        }
        onDone()
        return Unit
    }

    /**
     * Cancellation is rethrown so it still propagates. Any other exception goes to onError and the
     * case completes normally.
     */
    private suspend fun runCase14(action: GuardedAction, onError: ErrorCallback): Any? {
        try {
            action.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError.invoke(e)
        }
        return Unit
    }

    /**
     * Each key is read only if present, and absent ones stay null. A JSONException partway through
     * keeps the values already read, leaves the rest null, and the configs are still saved. A
     * missing cache_duration falls back to the fetcher's default.
     */
    private suspend fun runCase15(settingsJson: JSONObject, fetcher: SessionSettingsFetcher): Any? {
        Log.d("FirebaseSessions", "Fetched settings: $settingsJson")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        if (settingsJson.has("app_quality")) {
            val appQuality = settingsJson.get("app_quality") as JSONObject
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean?
                } else {
                    null
                }
                samplingRate = if (appQuality.has("sampling_rate")) {
                    appQuality.get("sampling_rate") as Double?
                } else {
                    null
                }
                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                    appQuality.get("session_timeout_seconds") as Int?
                } else {
                    null
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int?
                }
            } catch (e: JSONException) {
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
            }
        }
        fetcher.settingsCache.updateConfigs(
            SessionConfigValues(
                sessionsEnabled,
                samplingRate,
                sessionTimeoutSeconds,
                cacheDuration ?: SessionSettingsFetcher.defaultCacheDuration,
                WallClock.now().epochMillis,
            )
        )
        return Unit
    }

    private suspend fun runCase16(scope: CoroutineScope, syncer: StateSyncer): Any? {
        syncer.holder.flow.collect(ScopedCollector(5, syncer, scope))
        return Unit
    }

    private suspend fun runCase17(scope: CoroutineScope, block: suspend () -> Any?): Any? {
        // Runs the block only when the scope's context has a TransactionMarker element. Otherwise
        // error throws IllegalStateException.
        if (scope.coroutineContext[TransactionMarker.Key] != null) {
            return block()
        }
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }

    private suspend fun runCase18(event: FlingEvent, node: ScrollGestureNode): Any? {
        // The velocity is multiplied by -1 when reversed and by 1 otherwise, then flung.
        val direction = if (event.reversed) -1.0f else 1.0f
        node.scrollHandler.dispatchFling(VelocityMath.scale(event.velocity, direction), false)
        return Unit
    }

    private suspend fun runCase19(source: FlowHolder, listener: StateListener): Any? {
        source.flow.collect(ValueCollector(7, listener))
        return Unit
    }

    /**
     * The fallback runs only if the data-store update throws. It then generates, stores and
     * publishes a new session when shouldStartNewSession allows it. Publishing is launched in a
     * fresh scope on the background context, so it does not wait on, or get cancelled with, this
     * coroutine.
     */
    private suspend fun runCase20(handler: SessionLifecycleHandler, state: SessionState): Any? {
        try {
            handler.sessionDataStore.update(SessionDataUpdate(handler, null, 1))
        } catch (e: Exception) {
            Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
            if (handler.shouldStartNewSession(state)) {
                val session = handler.sessionGenerator.generateNewSession(state.session)
                handler.localSessionState = state.copy(session, null)
                val publisher = handler.publisher
                CoroutineScope(publisher.backgroundContext).launch {
                    publisher.publish(session)
                }
                handler.notifySessionChange(session.sessionId, SessionChangeSource.FALLBACK)
            }
        }
        return Unit
    }

    private suspend fun runCase21(actor: MessageActor): Any? {
        // Requires at least one pending message, else IllegalStateException. Each pass consumes
        // one message and decrements the count, so a count of 3 consumes three messages.
        // ensureActive stops the loop once the actor's scope is cancelled.
        check(actor.remainingMessages.counter.get() > 0)
        // Drains queued messages until the pending count reaches zero.
        do {
            actor.scope.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.counter.decrementAndGet() != 0)
        return Unit
    }

    private suspend fun runCase22(controller: ScrollbarController, block: ScrollBlock): Any? {
        // isDragging is true only while the mutation runs. The finally block resets it even on
        // cancellation or error.
        val dragging = controller.isDragging
        dragging.value = true
        try {
            coroutineScope {
                controller.scrollState.mutate(MutationPriority.UserInput, block, controller.scrollScope)
            }
        } finally {
            dragging.value = false
        }
        return Unit
    }

    private suspend fun runCase23(data: MessageData?, accessibility: AccessibilityInfo?): Any? {
        if (data == null) {
            return Unit
        }
        val visuals = data.visuals
        val hasAction = visuals.actionLabel != null
        // Duration ordinals 0, 1 and 2 map to 4000 ms, 10000 ms and Long.MAX_VALUE.
        val timeout = when (visuals.duration.ordinal) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        // Adjusts the display time to the user's accessibility timeout preference.
        var delayMillis = Long.MAX_VALUE
        // Without accessibility info, or with an unbounded timeout, the base timeout is used. On
        // API 29 and above, the manager's recommendation is used unless it returns Int.MAX_VALUE,
        // in which case the delay stays unbounded. Below API 29, a message with an action under
        // touch exploration also stays unbounded. For example, ordinal 0 with no action on API 28
        // waits 4000 ms.
        if (accessibility != null) {
            val manager = (accessibility as AndroidAccessibilityInfo).accessibilityManager
            if (timeout < 2147483647L) {
                var flags = 7
                if (!hasAction) {
                    flags = 3
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val recommended = manager.getRecommendedTimeoutMillis(timeout.toInt(), flags)
                    if (recommended != Int.MAX_VALUE) {
                        delayMillis = recommended.toLong()
                    }
                } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                    delayMillis = timeout
                }
            } else {
                delayMillis = timeout
            }
        } else {
            delayMillis = timeout
        }
        delay(delayMillis)
        val continuation = data.continuation
        // Resumes only if the continuation is still active, since a continuation may be resumed
        // only once.
        if (continuation.isActive) {
            continuation.resume(MessageResult.Dismissed)
        }
        return Unit
    }

    private suspend fun runCase24(items: ArrayList<*>, scroller: ListScroller): Any? {
        // Scrolls to index 0 only when the list has items.
        if (items.isNotEmpty()) {
            ListScroller.scrollToIndex(scroller, 0)
        }
        return Unit
    }

    private suspend fun runCase27(holder: AnimationHolder, settings: AnimationSettings): Any? {
        FloatAnimator.animateTo(holder.animator, 0.0f, settings)
        return Unit
    }

    /**
     * Waits for the job to finish, by completion or cancellation, and then runs the follow-up.
     * Unlike case 8, it returns Unit.
     */
    private suspend fun runCase28(job: Job, task: FollowUpTask): Any? {
        job.join()
        task.execute()
        return Unit
    }

    private suspend fun runCase29(dataStoreManager: DataStoreManager, observer: SettingsObserver): Any? {
        // Hands every settings emission to the observer through collector kind 9. The case returns
        // only if the flow completes.
        dataStoreManager.displaySettingsFlow.collect(ValueCollector(9, observer))
        return Unit
    }
}
