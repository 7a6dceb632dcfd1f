/*
 * Tracks whether the installed app version is quarantined, meaning its embedded SDK must be kept
 * off, and enforces that by disabling the SDK and its manifest components. The refresh paths read
 * the version code, the system's process exit history and a JSON state file in the no-backup
 * directory. They pass these to TimeUtils to compute a new stored state, then either persist and
 * enforce it or only publish it. One Mutex serialises refreshes, disable requests and condition
 * checks, so state-file reads and writes and component toggles never interleave. Results go out
 * through a StateFlow and, from the refresh paths, to QuarantineNotifier.
 */
package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.AtomicFile
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import java.io.File
import java.util.concurrent.CancellationException

object QuarantineManager {

    private const val TAG = "WeplanQuarantine"
    private const val STATE_FILE_NAME = "weplan_quarantine_state.json"
    /**
     * This component is left out of the first disable pass in enforceQuarantine and is disabled in
     * that method's finally block.
     */
    private const val SDK_RECEIVER = "com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver"

    /**
     * Mutex is not reentrant. Code that already holds it calls disableSdkAsync, persistAndEnforce
     * and enforceQuarantine directly, never the locking entry points, which would suspend forever.
     */
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds the elapsedRealtime of the last full disable pass, or MIN_VALUE if none has run in
     * this process. It lives only in memory, so a process restart allows a new pass at once.
     */
    @Volatile
    private var lastDisableTime = Long.MIN_VALUE

    /**
     * encodeDefaults writes default-valued fields too, so the file always holds every field.
     */
    private val json = Json { encodeDefaults = true }
    private val stateFlow = MutableStateFlow(QuarantineState())
    val readOnlyState: StateFlow<QuarantineState> = stateFlow.asStateFlow()

    /**
     * From API 28 longVersionCode also carries the major version. Earlier releases only expose the
     * int versionCode.
     */
    fun getVersionCode(context: Context): Long {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }

    /**
     * A helper counts only if it is named package plus ":tardis" or ":heartbeat" and its
     * importance is at most IMPORTANCE_SERVICE (300). Lower values are more important, so a cached
     * helper (400) is ignored.
     */
    fun isHelperProcessRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(ActivityManager::class.java)
        // A null list becomes empty, so the method returns false when nothing is reported.
        val processes = activityManager.runningAppProcesses.orEmpty()

        return processes.any { process ->
            val isHelperProcess =
                process.processName.equals("${context.packageName}:tardis") ||
                    process.processName.equals("${context.packageName}:heartbeat")
            isHelperProcess && process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
        }
    }

    /**
     * Quarantined only when a quarantined version exists and equals the observed one. For example,
     * quarantined 41 and observed 42 gives false, so an update lifts quarantine. The result is
     * published before it is returned.
     */
    fun updateState(storedState: StoredQuarantineState): QuarantineState {
        val quarantinedVersionCode = storedState.quarantinedVersionCode
        val observedVersionCode = storedState.observedVersionCode
        val isQuarantined = quarantinedVersionCode != null && quarantinedVersionCode == observedVersionCode

        val quarantineState = QuarantineState(
            isQuarantined = isQuarantined,
            triggerReason = storedState.triggerReason,
            process = storedState.triggerProcess,
            versionCode = observedVersionCode,
        )

        stateFlow.value = quarantineState
        return quarantineState
    }

    /**
     * Returns an empty list below API 30 but null on failure. Callers treat null as "history
     * unavailable", so old devices still take the history-present branches.
     */
    fun readExitHistory(context: Context): List<ProcessExitRecord>? {
        // Process exit history is only available from API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return emptyList()

        return try {
            val manager = context.getSystemService(ActivityManager::class.java)
            // A null package means this app, and pid 0 with maxNum 0 asks for every recorded exit.
            manager.getHistoricalProcessExitReasons(null, 0, 0).map { info ->
                ProcessExitRecord(
                    processName = info.processName,
                    reason = info.reason,
                    timestamp = info.timestamp,
                    pid = info.pid,
                )
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to read process exit history", e)
            null
        }
    }

    /**
     * Has three outcomes: missing, decoded, or failed with its error.
     */
    fun readQuarantineState(context: Context): QuarantineReadResult {
        val file = AtomicFile(File(context.noBackupFilesDir, STATE_FILE_NAME))
        // Reports missing only when neither the base file nor AtomicFile's ".bak" backup exists,
        // because openRead can recover from the backup.
        if (!file.baseFile.exists() && !File(file.baseFile.path + ".bak").exists()) {
            return QuarantineReadMissing
        }
        return try {
            file.openRead().bufferedReader().use { reader ->
                QuarantineReadSuccess(json.decodeFromString(StoredQuarantineState.serializer(), reader.readText()))
            }
        } catch (e: Exception) {
            // Any IO or decode error lands here. refreshAndPublish then rebuilds a baseline from
            // exit history.
            QuarantineReadFailure(e)
        }
    }

    /**
     * finishWrite replaces the file atomically. On error, failWrite drops the partial write and
     * the exception is rethrown so persistAndEnforce can decide what to do.
     */
    fun writeQuarantineState(context: Context, storedState: StoredQuarantineState) {
        val file = AtomicFile(File(context.noBackupFilesDir, STATE_FILE_NAME))
        val writeStream = file.startWrite()
        try {
            val data = json.encodeToString(StoredQuarantineState.serializer(), storedState).toByteArray()
            writeStream.write(data)
            file.finishWrite(writeStream)
        } catch (e: Exception) {
            file.failWrite(writeStream)
            throw e
        }
    }

    /**
     * Polls every 100 ms for up to 5 s and returns quietly on timeout. It breaks early only after
     * at least 1 s has passed, the SDK reports disabled and no helper process runs. If the SDK is
     * off at 300 ms, the loop still waits until the poll at or after 1000 ms.
     */
    suspend fun waitForSdkDisabled(context: Context) {
        val startedAt = SystemClock.elapsedRealtime()
        while (SystemClock.elapsedRealtime() - startedAt < 5_000L) {
            val elapsedMs = SystemClock.elapsedRealtime() - startedAt
            val sdkDisabled = try {
                // A failing enabled-check counts as "not yet disabled", so the loop keeps waiting.
                !SdkController.isSdkEnabled(context)
            } catch (e: Throwable) {
                false
            }

            if (elapsedMs >= 1_000L && sdkDisabled && !isHelperProcessRunning(context)) break
            delay(100)
        }
    }

    /**
     * Clears the startup tracker under its own lock before disabling, so a start requested earlier
     * is not seen as pending or done.
     */
    suspend fun disableSdkAndReceivers(context: Context) {
        mutex.withLock {
            val tracker = SdkStartupTracker.state
            synchronized(tracker.lock) {
                tracker.isStartRequested = false
                tracker.isStartCompleted = false
                tracker.startInfo = null
            }
            disableSdkAsync(context.applicationContext)
        }
    }

    suspend fun disableSdk(owner: ContextOwner) {
        mutex.withLock {
            disableSdkAsync(owner.applicationContext)
        }
    }

    /**
     * Takes no lock, so callers must already hold the mutex or not need it. A failed disable
     * request is only logged and the wait still runs, so the call lasts at least about 1 s.
     */
    suspend fun disableSdkAsync(context: Context) {
        try {
            SdkController.disable(context)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to request Weplan SDK disable", e)
        }
        waitForSdkDisabled(context)
    }

    /**
     * A state that is not quarantined restores the components to their manifest default, on API 30
     * and above only, and publishes. A quarantined state resets the startup tracker, then disables
     * the components and the SDK unless that was recently done.
     */
    suspend fun enforceQuarantine(
        context: Context,
        storedState: StoredQuarantineState,
    ): QuarantineState {
        val quarantinedVersionCode = storedState.quarantinedVersionCode
        if (quarantinedVersionCode == null || quarantinedVersionCode != storedState.observedVersionCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WeplanComponents.setEnabledSetting(
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    context,
                    WeplanComponents.componentNames,
                )
            }
            return updateState(storedState)
        }

        val tracker = SdkStartupTracker.state
        synchronized(tracker.lock) {
            tracker.isStartRequested = false
            tracker.isStartCompleted = false
            tracker.startInfo = null
        }
        // Here a failing check counts as enabled, so enforcement errs toward running a disable
        // pass.
        val sdkEnabled = try {
            SdkController.isSdkEnabled(context)
        } catch (e: Throwable) {
            true
        }
        val sdkActive = sdkEnabled || isHelperProcessRunning(context)
        val now = SystemClock.elapsedRealtime()
        val componentsDisabled = WeplanComponents.componentNames.all { name ->
            context.packageManager.getComponentEnabledSetting(ComponentName(context.packageName, name)) ==
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        val lastDisable = lastDisableTime
        // Nothing to do when the components are already disabled and the SDK is idle
        // or was disabled less than a minute ago.
        val alreadyEnforced = componentsDisabled &&
            (!sdkActive || (lastDisable != Long.MIN_VALUE && now - lastDisable < 60_000L))
        // Below API 30 components are never toggled and only a disable request is sent. For
        // example, with components disabled, the SDK still active and the last pass 30 000 ms ago,
        // nothing runs; at 70 000 ms a new pass runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || alreadyEnforced) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                try {
                    SdkController.disable(context)
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to disable Weplan SDK", e)
                }
            }
            return updateState(storedState)
        }

        // Stamped before the pass, so calls within the next minute skip it even if this pass
        // fails.
        lastDisableTime = now
        // Only the SDK receiver stays enabled while the SDK handles the disable request.
        WeplanComponents.setEnabledSetting(
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            context,
            WeplanComponents.componentNames.filter { it != SDK_RECEIVER },
        )
        WeplanComponents.setEnabledSetting(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, context, listOf(SDK_RECEIVER))
        // Cancellation is rethrown so it reaches the caller. The finally block still disables the
        // SDK receiver, so every component ends disabled.
        try {
            SdkController.disable(context)
            waitForSdkDisabled(context)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Failed to disable Weplan SDK", e)
        } finally {
            WeplanComponents.setEnabledSetting(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context, listOf(SDK_RECEIVER))
        }
        return updateState(storedState)
    }

    /**
     * The whole computation runs under the mutex, and the notifier is called after the lock is
     * released. Errors propagate to the caller, unlike in refreshAndPublish.
     */
    suspend fun refreshState(context: Context): QuarantineState {
        val applicationContext = context.applicationContext
        val quarantineState = mutex.withLock {
            val versionCode = getVersionCode(applicationContext)
            val processExitRecords = readExitHistory(applicationContext)
            val existingStateResult = readQuarantineState(applicationContext)
            // An unreadable or missing file both give null here.
            val existingState = (existingStateResult as? QuarantineReadSuccess)?.value
            val updatedState = TimeUtils.computeStoredState(
                packageName = applicationContext.packageName,
                versionCode = versionCode,
                existingState = existingState,
                records = processExitRecords,
                lastUpdateTime = applicationContext.packageManager.getPackageInfo(
                    applicationContext.packageName,
                    0,
                ).lastUpdateTime,
            )
            if (updatedState == null) {
                // With no computed state, a state is built and published without writing anything.
                TimeUtils.buildQuarantineState(versionCode, null).also { stateFlow.value = it }
            } else if (processExitRecords == null && updatedState.quarantinedVersionCode != versionCode) {
                // The write is skipped when the file already records this version, so repeated
                // refreshes do not rewrite it.
                if (existingState == null || existingState.observedVersionCode != versionCode) {
                    writeQuarantineState(applicationContext, updatedState)
                }
                if (TimeUtils.shouldResetComponents(versionCode, updatedState)) {
                    WeplanComponents.setEnabledSetting(
                        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                        applicationContext,
                        WeplanComponents.componentNames,
                    )
                }
                TimeUtils.buildQuarantineState(versionCode, updatedState).also { stateFlow.value = it }
            } else {
                // The current version is quarantined, or exit history is available, so the state
                // is persisted and then enforced.
                persistAndEnforce(applicationContext, updatedState)
            }
        }
        QuarantineNotifier.notifyState(applicationContext, quarantineState)
        return quarantineState
    }

    /**
     * Publishes before enforcing, so observers see the new state before the disable pass, which
     * takes at least a second. enforceQuarantine publishes again at the end.
     */
    suspend fun persistAndEnforce(
        context: Context,
        storedState: StoredQuarantineState,
    ): QuarantineState {
        try {
            writeQuarantineState(context, storedState)
        } catch (persistError: Exception) {
            val quarantinedVersionCode = storedState.quarantinedVersionCode
            val observedVersionCode = storedState.observedVersionCode
            val isQuarantinedRegression =
                quarantinedVersionCode == null || quarantinedVersionCode != observedVersionCode
            // A failed write of a non-quarantined state is rethrown. A quarantined state is still
            // enforced in memory, so a storage error cannot leave the SDK running.
            if (isQuarantinedRegression) {
                throw persistError
            }
            Log.w(TAG, "Failed to persist quarantine state; enforcing transient quarantine", persistError)
            updateState(storedState)
            return enforceQuarantine(context, storedState)
        }

        updateState(storedState)
        return enforceQuarantine(context, storedState)
    }

    /**
     * Follows refreshState but catches every non-cancellation error, logs it and publishes a
     * default QuarantineState instead of throwing.
     */
    suspend fun refreshAndPublish(context: Context): QuarantineState {
        val applicationContext = context.applicationContext
        val refreshedState = try {
            mutex.withLock {
                val processExitRecords = readExitHistory(applicationContext)
                val existingStateResult = readQuarantineState(applicationContext)
                if (processExitRecords != null) {
                    val versionCode = getVersionCode(applicationContext)
                    // When history exists but the file is corrupt, the old state cannot be
                    // trusted. A fresh baseline is built from the current exit records, persisted
                    // and enforced. hadDisabledComponents is only logged.
                    if (existingStateResult is QuarantineReadFailure) {
                        val hadDisabledComponents = WeplanComponents.componentNames.any { name ->
                            applicationContext.packageManager.getComponentEnabledSetting(
                                ComponentName(applicationContext.packageName, name),
                            ) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        }
                        Log.w(
                            TAG,
                            "Quarantine state is unreadable; baselining exit history, hadDisabledComponents=" +
                                hadDisabledComponents,
                            existingStateResult.error,
                        )
                        val baselineState = TimeUtils.baselineStoredState(versionCode, processExitRecords)
                        persistAndEnforce(applicationContext, baselineState)
                    } else {
                        val existingState = (existingStateResult as? QuarantineReadSuccess)?.value
                        val updatedState = TimeUtils.computeStoredState(
                            packageName = applicationContext.packageName,
                            versionCode = versionCode,
                            existingState = existingState,
                            records = processExitRecords,
                            lastUpdateTime = applicationContext.packageManager.getPackageInfo(
                                applicationContext.packageName,
                                0,
                            ).lastUpdateTime,
                        ) ?: throw IllegalStateException("Exit records are available but no quarantine state was produced")
                        persistAndEnforce(applicationContext, updatedState)
                    }
                } else {
                    // No exit history is available, so the computed state is used without new
                    // crash data. A quarantined result is enforced but not persisted here.
                    val versionCode = getVersionCode(applicationContext)
                    val existingState = (existingStateResult as? QuarantineReadSuccess)?.value
                    val updatedState = TimeUtils.computeStoredState(
                        packageName = applicationContext.packageName,
                        versionCode = versionCode,
                        existingState = existingState,
                        records = null,
                        lastUpdateTime = applicationContext.packageManager.getPackageInfo(
                            applicationContext.packageName,
                            0,
                        ).lastUpdateTime,
                    )
                    if (updatedState == null) {
                        TimeUtils.buildQuarantineState(versionCode, null).also { stateFlow.value = it }
                    } else if (updatedState.quarantinedVersionCode != versionCode) {
                        if (existingState == null || existingState.observedVersionCode != versionCode) {
                            writeQuarantineState(applicationContext, updatedState)
                        }
                        if (TimeUtils.shouldResetComponents(versionCode, updatedState)) {
                            WeplanComponents.setEnabledSetting(
                                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                                applicationContext,
                                WeplanComponents.componentNames,
                            )
                        }
                        TimeUtils.buildQuarantineState(versionCode, updatedState).also { stateFlow.value = it }
                    } else {
                        updateState(updatedState)
                        enforceQuarantine(applicationContext, updatedState)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Failed to refresh Weplan quarantine state", e)
            QuarantineState().also { stateFlow.value = it }
        }
        QuarantineNotifier.notifyState(applicationContext, refreshedState)
        return refreshedState
    }

    /**
     * Runs block under the mutex only when the published state is quarantined and not overridden;
     * otherwise it returns false. block must not call a locking method of this object, or it
     * suspends forever.
     */
    suspend fun checkCondition(
        block: suspend () -> Boolean
    ): Boolean = mutex.withLock {
        val state = stateFlow.value

        when {
            !state.isQuarantined || state.isOverridden -> return@withLock false
            else -> block()
        }
    }
}
