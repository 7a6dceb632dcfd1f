/*
 * Holds the traffic monitor screen state in a state flow and turns switch changes into stored
 * settings, analytics events and service calls. The toggles write to the main data store, reapply
 * settings through SdkCore, log an ok or failed event, and update the state only once those steps
 * went through. appContext and dataStoreManager must be set first: without them the toggles return
 * false and detection does nothing. Detection runs on the IO dispatcher and shares a counter in
 * sequenceLock, which each start bumps, so an earlier token falls behind it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrafficMonitorViewModel : ViewModel() {

    /**
     * Every change goes through update, so changes from IO coroutines and the main thread are
     * applied one after another rather than lost.
     */
    private val mutableState = MutableStateFlow(DialogState())
    @JvmField var dataStoreManager: DataStoreManager? = null
    @JvmField var appContext: Context? = null
    @JvmField var initialized = false
    @JvmField val premiumStateLoaded = MutableStateFlow(false)
    /**
     * Set only by restartDetection, under the sequenceLock monitor; while it has not completed,
     * detectTrafficApps does nothing.
     */
    private var detectJob: Job? = null
    /**
     * Usage access result from a detectTrafficApps run; starts as null.
     */
    var pendingState: Boolean? = null
    /**
     * Last flag passed to restartDetection, set from its coroutine.
     */
    var isActive = false
    val uiState: StateFlow<DialogState> = mutableState
    private val sequenceLock = ConditionalRunner()

    fun updateMonitorFlag(z: Boolean) {
        mutableState.update { it.copy(monitorFlag = z) }
        viewModelScope.launch(Dispatchers.IO) { detectTrafficApps() }
    }

    fun restartDetection(z: Boolean) {
        val context = appContext ?: return
        // The job reads this only after job.start() below, when it already holds the value
        // assigned under the lock.
        var token = 0L
        // Started lazily so that the token is known before the job runs.
        val job = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            sequenceLock.runIfEquals(token) {
                // Identity check: if appContext was replaced after this call, isActive stays as it
                // is.
                if (appContext === context) {
                    this@TrafficMonitorViewModel.isActive = z
                }
            }
        }
        // Bumping the counter, cancelling the old job and storing the new one happen in one
        // synchronized block, so two calls cannot both keep their job. Example: expected 3 becomes
        // 4, this job carries 4, and a later call moving it to 5 leaves 4 behind.
        token = synchronized(sequenceLock) {
            sequenceLock.expected += 1L
            detectJob?.cancel()
            detectJob = job
            sequenceLock.expected
        }
        job.start()
    }

    suspend fun detectTrafficApps() {
        val context = appContext ?: return
        val token: Long = synchronized(sequenceLock) {
            val job = detectJob
            // A restart job still running takes precedence: no check and no counter bump.
            if (job != null && !job.isCompleted) {
                null
            } else {
                sequenceLock.expected += 1L
                sequenceLock.expected
            }
        } ?: return
        // The token reaches runIfEquals only after this query returns, so a restart during the
        // query has already moved expected past it.
        val booleanValue = withContext(Dispatchers.IO) { loadTrafficApps(context) }
        sequenceLock.runIfEquals(token) { pendingState = booleanValue }
    }

    /** Whether the apps using the network can be read: that needs usage access. */
    private fun loadTrafficApps(context: Context): Boolean = PermissionUtils.hasUsageStatsPermission(context)

    suspend fun setTrafficAppDetection(t: Boolean): Boolean {
        val context = appContext ?: return false
        val cm = dataStoreManager ?: return false
        try {
            // The store is written before SdkCore reapplies settings; an exception from either
            // goes to the catch below.
            cm.mainStore.updateData(ComponentRequest(t, null, 13))
            SdkCore.applySettings(context)
            val bundle = Bundle()
            bundle.putBoolean("enabled", t)
            bundle.putString("result", "ok")
            // Analytics errors are swallowed, so logging cannot turn a saved change into a false
            // result.
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseLogger.analytics?.logEvent("ism_detect_traffic_app_toggle", bundle)
                } catch (e: Exception) {
                }
            }
            // On failure usageOverlayEnabled keeps its old value.
            mutableState.update { it.copy(usageOverlayEnabled = t) }
            return true
        } catch (e: Exception) {
            val failedBundle = Bundle()
            failedBundle.putBoolean("enabled", t)
            failedBundle.putString("result", "failed")
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseLogger.analytics?.logEvent("ism_detect_traffic_app_toggle", failedBundle)
                } catch (e: Exception) {
                }
            }
            return false
        }
    }

    suspend fun toggleMonitor(t: Boolean): Boolean {
        val context = appContext ?: return false
        val cm = dataStoreManager ?: return false
        // Taken before the update below overwrites monitorOn with t.
        val booleanValue = mutableState.value.monitorOn != t
        try {
            cm.mainStore.updateData(ComponentRequest(t, null, 15))
            SdkCore.applySettings(context)
            val bundle = Bundle()
            bundle.putBoolean("enabled", t)
            bundle.putString("result", "ok")
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseLogger.analytics?.logEvent("ism_monitor_toggle", bundle)
                } catch (e: Exception) {
                }
            }
            // Both fields are set to t without waiting for the service call below.
            mutableState.update { it.copy(monitorOn = t, serviceRunning = t) }
            if (!booleanValue) {
                if (t) {
                    AppHelper.startOverlayRequest(context)
                } else {
                    AppHelper.sendStopService(context)
                }
            }
            // Cancels any running restart job and records t as isActive on IO.
            restartDetection(t)
            return true
        } catch (e: Exception) {
            val bundle2 = Bundle()
            bundle2.putBoolean("enabled", t)
            bundle2.putString("result", "failed")
            if (FirebaseLogger.enabled) {
                try {
                    FirebaseLogger.analytics?.logEvent("ism_monitor_toggle", bundle2)
                } catch (e: Exception) {
                }
            }
            return false
        }
    }

    /** Puts the stored settings and the premium state into [uiState]; the service state stays as it is. */
    fun applyStored(settings: MainSettings) {
        mutableState.update {
            it.copy(
                monitorOn = settings.monitorOn,
                systemOptionEnabled = settings.darkMode,
                displayOptionEnabled = settings.showWifiFrequency,
                notificationOptionEnabled = settings.startOnBoot,
                serviceOptionEnabled = settings.autoHideInSelectedApps,
                extraOptionEnabled = settings.autoHideInFullScreen,
                autoHideLowSpeedEnabled = settings.autoHideWhenLowSpeed,
                autoHideLowSpeedThreshold = settings.autoHideWhenLowSpeedThresholdBytesPerSec,
                usageOverlayEnabled = settings.detectTrafficApp,
            )
        }
    }

    /** The selected-app auto-hide switch: its state, then SettingToggleCoroutine case 1 stores and logs it. */
    fun setAutoHideSelectedApps(enabled: Boolean) {
        mutableState.update { ViewModelSetter.copy(it, 7, enabled, 0L) }
        viewModelScope.launch(Dispatchers.IO) { SettingToggleCoroutine(this@TrafficMonitorViewModel, enabled, null, 1).invoke(this) }
    }

    /**
     * Callers change any field through the same atomic update as the methods above.
     */
    fun updateState(change: (DialogState) -> DialogState) {
        mutableState.update(change)
    }
}
