/*
 * Coordinates starting the Weplan SDK from an activity. initialize claims a numbered attempt under
 * a shared lock. attemptInitialization then registers a result listener, checks whether the SDK
 * may start, and waits up to 15 seconds for the SDK's answer. A compare-and-set state machine in
 * CallbackStateHolder settles each race between the SDK callback and the timeout path, so only one
 * side acts on a given result. When the timeout leaves the outcome open, a background watcher
 * keeps the listener and the attempt alive until waitForSdkRunning sees the SDK run or gives up.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles the initialization of the Weplan SDK.
 */
internal object WeplanInitializer {

    /**
     * Shared attempt state; every read and write of its fields in this object happens inside
     * synchronized(state.lock).
     */
    val state = InitState()

    /**
     * Runs watchers that must outlive the caller's scope; SupervisorJob keeps one failed watcher
     * from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts a new initialization attempt unless another one is already running.
     * If one is running, the conflict is reported once for the client that currently owns the SDK.
     */
    @JvmStatic
    fun initialize(
        activity: ComponentActivity,
        coroutineScope: CoroutineScope,
        clientClassName: String
    ) {
        // An attempt is claimed only when nothing is initializing, blocked, waiting for a late
        // callback or stopping. The counter gives each attempt a fresh id: after two attempts the
        // next gets 3. activeInitId marks that id as current, so older attempts fail their
        // isActive checks.
        val initId: Long? = synchronized(state.lock) {
            if (!state.isInitializing && !state.isBlocked &&
                state.lateCallbackInitId == null && state.stoppingInitId == null
            ) {
                state.isInitializing = true
                state.initCounter += 1L
                state.activeInitId = state.initCounter
                state.initCounter
            } else {
                null
            }
        }
        if (initId == null) {
            // Reports only when the rejected caller is the client that owns the SDK and has been
            // neither notified nor flagged. Setting conflictingClientName under SdkSetup.lock
            // makes later calls return false, so the wait launches at most once per client.
            val shouldReport = synchronized(SdkSetup.lock) {
                if (SdkSetup.activeClientName == clientClassName &&
                    SdkSetup.notifiedClientName != clientClassName &&
                    SdkSetup.conflictingClientName != clientClassName
                ) {
                    SdkSetup.conflictingClientName = clientClassName
                    true
                } else {
                    false
                }
            }
            if (shouldReport) {
                coroutineScope.launch(Dispatchers.IO) {
                    waitForSdkRunning(activity, clientClassName)
                }
            }
            return
        }
        // Runs in the caller's scope, so cancelling that scope cancels the attempt and reaches the
        // CancellationException branch below.
        coroutineScope.launch(Dispatchers.IO) {
            attemptInitialization(activity, initId, clientClassName)
        }
    }

    /**
     * Registers a listener for the SDK result and waits up to 15 seconds for it.
     * On timeout, decides whether to accept, reject or keep waiting for a late callback.
     */
    suspend fun attemptInitialization(
        activity: ComponentActivity,
        initId: Long,
        clientClassName: String
    ): SdkStatus {
        // callbackResult is completed only by an on-time callback. The state moves WAITING to
        // COMPLETED on time, or WAITING to CHECKING_TIMEOUT and then to COMPLETED,
        // REJECTING_TIMEOUT or TIMED_OUT.
        val callbackResult = CompletableDeferred<Boolean>()
        val callbackState = CallbackStateHolder()
        // Lets removal run once, whether it is triggered from the finally block, the late callback
        // or the watcher.
        val listenerRemoved = AtomicBoolean(false)
        val applicationContext = activity.applicationContext
        var listenerAdded = false
        var initStarted = false
        lateinit var callback: ResultListener

        // Does nothing if registration failed. Failures are logged instead of thrown because it
        // runs inside finally blocks and callback paths.
        fun removeListener() {
            if (listenerAdded && listenerRemoved.compareAndSet(false, true)) {
                try {
                    val listeners = SdkController.listeners
                    if (listeners.contains(callback)) {
                        listeners.remove(callback)
                    }
                } catch (e: Exception) {
                    Log.w("WeplanInitialization", "Failed to remove Weplan SDK listener", e)
                }
            }
        }

        // The loop re-reads the state whenever a compareAndSet loses to the timeout path. WAITING
        // or CHECKING_TIMEOUT counts as on time and TIMED_OUT as late. REJECTING_TIMEOUT or
        // COMPLETED drops the result, so an answer after a rejection or after the watcher finished
        // changes nothing.
        fun onSdkResult(enabled: Boolean) {
            var timing: CallbackTiming
            while (true) {
                val current = callbackState.state.get()
                timing = when (current) {
                    CallbackState.WAITING, CallbackState.CHECKING_TIMEOUT ->
                        if (callbackState.state.compareAndSet(current, CallbackState.COMPLETED)) {
                            CallbackTiming.ON_TIME
                        } else {
                            continue
                        }
                    CallbackState.TIMED_OUT ->
                        if (callbackState.state.compareAndSet(CallbackState.TIMED_OUT, CallbackState.COMPLETED)) {
                            CallbackTiming.LATE
                        } else {
                            continue
                        }
                    CallbackState.REJECTING_TIMEOUT, CallbackState.COMPLETED -> CallbackTiming.IGNORED
                }
                break
            }
            when (timing) {
                CallbackTiming.ON_TIME -> callbackResult.complete(enabled)
                // An enabled late result is handed to SdkConfigProvider.onLateCallback with this
                // attempt id and does not call finishInit here. A disabled one ends the attempt,
                // then waits so the client is reported unavailable once nothing is in progress.
                CallbackTiming.LATE -> {
                    if (enabled) {
                        removeListener()
                        val request = LateInitRequest(applicationContext, clientClassName, initId)
                        val appContext = applicationContext.applicationContext
                        SdkConfigProvider.scope.launch {
                            SdkConfigProvider.onLateCallback(appContext, request)
                        }
                    } else {
                        removeListener()
                        state.finishInit(initId)
                        scope.launch {
                            waitForSdkRunning(applicationContext, clientClassName)
                        }
                    }
                }
                CallbackTiming.IGNORED -> Unit
            }
        }

        callback = object : ResultListener {
            override fun onResult(enabled: Boolean) {
                onSdkResult(enabled)
            }
        }

        // While set, the late callback watcher owns the listener and the init state
        var lateCallbackPending = false
        // Set only when the timeout check rejects an enabled SDK; it forces the stop below and
        // afterwards releases REJECTING_TIMEOUT.
        var rejecting = false
        try {
            try {
                try {
                    // Registered before the start checks so that a result fired right after
                    // starting is not missed. If registration fails, listenerAdded stays false and
                    // an empty status is returned.
                    SdkListenerRegistry.add(callback)
                    listenerAdded = true
                } catch (e: Exception) {
                    Log.w("WeplanInitialization", "Failed to add Weplan SDK listener", e)
                    return SdkStatus()
                }

                // initStarted records whether the checks passed, so the finally block and the
                // cancellation path call finishInit only for attempts that got this far.
                val started = SdkConfigProvider.withInitLock {
                    canStartSdk(activity, initId).also { initStarted = it }
                }
                if (!started) {
                    return SdkStatus()
                }

                // A null value means 15000 ms passed with no on-time result.
                val callbackValue = withTimeoutOrNull(15000L) { callbackResult.await() }
                val timedOut = callbackValue == null
                val enabled = if (callbackValue != null) {
                    callbackValue
                } else if (!callbackState.state.compareAndSet(CallbackState.WAITING, CallbackState.CHECKING_TIMEOUT)) {
                    // The callback arrived while the timeout fired
                    callbackResult.await()
                } else {
                    // The timeout path won the WAITING to CHECKING_TIMEOUT swap, so the outcome
                    // comes from current SDK state. Enabled and usable means accept, enabled but
                    // not usable means reject, and not enabled means wait for a late callback.
                    // Running is not required at this step.
                    val sdkEnabled = runCatching { isWeplanSdkEnabled(applicationContext) }.getOrDefault(false)
                    val usable = canUseSdk(applicationContext, initId, false)
                    val decision = if (sdkEnabled && usable) {
                        TimeoutDecision.ACCEPT_ENABLED_SDK
                    } else if (sdkEnabled) {
                        TimeoutDecision.REJECT_ENABLED_SDK
                    } else {
                        TimeoutDecision.WAIT_FOR_LATE_CALLBACK
                    }
                    // A callback arriving during CHECKING_TIMEOUT completes the state and
                    // callbackResult, so its value wins. Each branch swaps from CHECKING_TIMEOUT,
                    // so a callback landing between this check and the swap still wins through the
                    // else branch.
                    if (callbackState.state.get() == CallbackState.COMPLETED) {
                        callbackResult.await()
                    } else when {
                        decision == TimeoutDecision.ACCEPT_ENABLED_SDK &&
                            callbackState.state.compareAndSet(CallbackState.CHECKING_TIMEOUT, CallbackState.COMPLETED) -> true
                        decision == TimeoutDecision.REJECT_ENABLED_SDK &&
                            callbackState.state.compareAndSet(CallbackState.CHECKING_TIMEOUT, CallbackState.REJECTING_TIMEOUT) -> {
                            rejecting = true
                            false
                        }
                        // The state becomes TIMED_OUT and the listener stays registered. The
                        // watcher removes the listener and calls finishInit only if it moves
                        // TIMED_OUT to COMPLETED before a late callback does.
                        callbackState.state.compareAndSet(CallbackState.CHECKING_TIMEOUT, CallbackState.TIMED_OUT) -> {
                            state.startLateCallbackWait(initId)
                            lateCallbackPending = true
                            scope.launch {
                                waitForSdkRunning(applicationContext, clientClassName)
                                if (callbackState.state.compareAndSet(CallbackState.TIMED_OUT, CallbackState.COMPLETED)) {
                                    removeListener()
                                    state.finishInit(initId)
                                }
                            }
                            false
                        }
                        else -> callbackResult.await()
                    }
                }

                // Being ready also requires the SDK to report itself running.
                val ready = enabled && canUseSdk(applicationContext, initId, true)
                // Stops the SDK when it is not ready, except while a late callback is pending; a
                // rejection always stops it. Example: a timeout with the SDK disabled sets
                // lateCallbackPending, skips the stop and returns SdkStatus(false, true, true).
                if (!ready && (!lateCallbackPending || rejecting)) {
                    try {
                        SdkConfigProvider.stopSdk(activity)
                    } finally {
                        // Placed in finally so the rejection state and finishRejection are
                        // released even if stopSdk throws.
                        if (rejecting) {
                            callbackState.state.compareAndSet(CallbackState.REJECTING_TIMEOUT, CallbackState.COMPLETED)
                            state.finishRejection(initId)
                        }
                    }
                }
                return SdkStatus(ready, timedOut, lateCallbackPending)
            } catch (e: CancellationException) {
                // An undecided state is marked TIMED_OUT so a later callback takes the late path.
                // If the checks had passed, the same watcher starts and lateCallbackPending keeps
                // the outer finally from cleaning up. The exception is rethrown so cancellation
                // still propagates.
                val timedOut = callbackState.state.compareAndSet(CallbackState.WAITING, CallbackState.TIMED_OUT) ||
                    callbackState.state.compareAndSet(CallbackState.CHECKING_TIMEOUT, CallbackState.TIMED_OUT)
                if (initStarted && timedOut) {
                    state.startLateCallbackWait(initId)
                    lateCallbackPending = true
                    scope.launch {
                        waitForSdkRunning(applicationContext, clientClassName)
                        if (callbackState.state.compareAndSet(CallbackState.TIMED_OUT, CallbackState.COMPLETED)) {
                            removeListener()
                            state.finishInit(initId)
                        }
                    }
                }
                throw e
            }
        } finally {
            // Listener removal and finishInit happen here unless a watcher has taken them over.
            if (!lateCallbackPending) {
                removeListener()
                if (initStarted) {
                    state.finishInit(initId)
                }
            }
        }
    }

    /**
     * @return whether this attempt is still the active one and the activity and settings allow starting the SDK.
     */
    suspend fun canStartSdk(activity: ComponentActivity, initId: Long): Boolean {
        // Checks run in order: still the active attempt, activity alive and resumed, stored
        // consent, remote config enabled and not suspended, then location and phone-state
        // permissions. The first failing check returns false.
        val isActive = synchronized(state.lock) {
            state.activeInitId == initId
        }
        if (!isActive) {
            return false
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        if (activity.lifecycle.currentState < Lifecycle.State.RESUMED) {
            return false
        }
        // Suspends until the settings flow emits its first value.
        val settings = DataStoreManager.getInstance(activity).settings.first()
        if (!settings.isWeplanConsented) {
            return false
        }
        val config = SdkConfigProvider.remoteConfig.flow.value
        if (config.isEnabled && !config.isSuspended) {
            if (!FeatureController.isLocationGranted(activity)) {
                return false
            }
            if (!FeatureController.isPhoneStateGranted(activity)) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * @return whether the SDK may be used for this attempt; with [requireRunning] the SDK must also report itself running.
     */
    suspend fun canUseSdk(context: Context, initId: Long, requireRunning: Boolean): Boolean {
        // Unlike canStartSdk, this gathers every condition before combining them, and a failing
        // isRunning call counts as not running.
        val settings = DataStoreManager.getInstance(context).settings.first()
        val permissionsGranted = FeatureController.isLocationGranted(context) &&
            FeatureController.isPhoneStateGranted(context)
        val isActive = synchronized(state.lock) {
            state.activeInitId == initId
        }
        val consented = settings.isWeplanConsented
        val config = SdkConfigProvider.remoteConfig.flow.value
        val running = if (requireRunning) {
            runCatching { SdkController.isRunning(context) }.getOrDefault(false)
        } else {
            true
        }
        return isActive && consented && permissionsGranted && config.isEnabled && !config.isSuspended && running
    }

    /**
     * With forceRunning the client is reported running without a check. Otherwise it returns the
     * reporter's result when the client is not running, and true when it is.
     */
    suspend fun resolveStatus(
        clientClassName: String,
        forceRunning: Boolean,
        reason: WeplanAnalyticsReason,
        isRunning: suspend (String) -> Boolean,
        reportRunning: (String) -> Boolean,
        reportUnavailable: (String, WeplanAnalyticsReason) -> Boolean
    ): Boolean {
        if (forceRunning) {
            return reportRunning(clientClassName)
        }
        if (!isRunning(clientClassName)) {
            return reportUnavailable(clientClassName, reason)
        }
        return true
    }

    /**
     * Polls every 250 ms for up to 40 seconds until the SDK runs for the client,
     * reporting it as not running when no initialization is in progress anymore.
     */
    suspend fun waitForSdkRunning(context: Context, clientClassName: String) {
        // Up to 160 polls of 250 ms. elapsed counts only the delays, so the wall time can exceed
        // 40 s. The loop stops early once SdkSetup no longer awaits a status for the client. It
        // also reports unavailable at once when no initialization, late callback or stop is in
        // progress.
        var elapsed = 0L
        while (elapsed < 40000L && SdkSetup.isAwaitingStatus(clientClassName)) {
            if (SdkSetup.isSdkRunning(context, clientClassName, SdkConfigProvider.remoteConfig.flow.value)) {
                return
            }
            val inProgress = synchronized(state.lock) {
                state.isInitializing || state.lateCallbackInitId != null || state.stoppingInitId != null
            }
            if (!inProgress) {
                SdkSetup.reportUnavailable(clientClassName, WeplanAnalyticsReason.SDK_NOT_RUNNING)
                return
            }
            delay(250L)
            elapsed += 250L
        }
        // After the time limit, the client is reported unavailable only if a status is still
        // awaited and the SDK is still not running.
        if (!SdkSetup.isAwaitingStatus(clientClassName)) {
            return
        }
        if (!SdkSetup.isSdkRunning(context, clientClassName, SdkConfigProvider.remoteConfig.flow.value)) {
            SdkSetup.reportUnavailable(clientClassName, WeplanAnalyticsReason.SDK_NOT_RUNNING)
        }
    }

    suspend fun reportStatus(
        context: Context,
        clientClassName: String,
        reason: WeplanAnalyticsReason
    ): Boolean {
        // Checks the client against the current remote config value and reports through SdkSetup;
        // forceRunning is always false here.
        return resolveStatus(
            clientClassName,
            false,
            reason,
            { client -> SdkSetup.isSdkRunning(context, client, SdkConfigProvider.remoteConfig.flow.value) },
            SdkSetup::reportRunning,
            SdkSetup::reportUnavailable
        )
    }
}
