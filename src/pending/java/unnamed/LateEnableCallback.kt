package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class LateEnableCallback(
    private val context: Context,
    private val callback: (Boolean) -> Unit
) {

    suspend fun run() {
        var shouldInitialize = false
        try {
            try {
                // Set before the quarantine state is applied; reset to false if the apply step
                // throws.
                shouldInitialize = checkEnabled(context)

                val state = QuarantineManager.stateFlow.value
                SdkCore.applyQuarantineState(context, state, !shouldInitialize, true)
            } catch (error: CancellationException) {
                // Cancellation is rethrown so it skips the fallback disable and only reaches the
                // callback.
                throw error
            } catch (error: Exception) {
                shouldInitialize = false
                Log.w(
                    "WeplanQuarantine", "Failed to handle late Weplan enable callback", error
                )

                // Falls back to rejecting the late enable; cancellation here is only logged.
                try {
                    QuarantineManager.mutex.withLock {
                        QuarantineManager.disableSdk(context)
                    }
                } catch (rejectError: Exception) {
                    Log.w("WeplanQuarantine", "Failed to reject late Weplan enable", rejectError)
                }
            }
        } finally {
            // Runs on success, failure and cancellation, so the callback always fires exactly
            // once; it receives false unless the enable check returned true and the apply step
            // succeeded.
            callback(shouldInitialize)
        }
    }

    private suspend fun checkEnabled(context: Context): Boolean {
        var enabled = false

        // The check and the disable share one lock, so the quarantine state cannot change between
        // them.
        QuarantineManager.mutex.withLock {
            enabled = isEnabled(context)

            if (!enabled) {
                QuarantineManager.disableSdk(context)
            }
        }

        return enabled
    }

    private suspend fun isEnabled(context: Context): Boolean {
        val settings = SettingsRepository.getInstance(context).settings.first()
        val isWeplanEnabled = settings.enableWeplanAnalytics
        val isMainProcess = DefaultModule.isMainProcess(context) && DefaultModule.isOsAllowed(context)
        // A throwing SDK check counts as disabled.
        val isSdkEnabled = runCatching {
            WeplanSdkInitializer.isSdkEnabled(context)
        }.getOrDefault(false)
        val state = QuarantineManager.stateFlow.value
        // True only while quarantined and unacknowledged, with analytics on, in the main process
        // on an allowed OS.
        return state.quarantined && state.acknowledged.not() && isWeplanEnabled && isMainProcess && isSdkEnabled
    }
}
