/*
 * Persists one boolean setting chosen by caseIndex to the main data store, then re-applies
 * settings through SdkCore. Case 2 also sends a broadcast limited to this app's package, carrying
 * the flag and the current threshold. Every other case logs an analytics event with the setting
 * key and value. Both paths need the view model's appContext and stop silently, before anything is
 * saved, when it is null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the view model, the new value and caseIndex; caseIndex picks both the setting and the path
 * taken.
 */
class SettingToggleCoroutine(
    val state: TrafficMonitorViewModel,
    val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    // Saves the toggle selected by caseIndex, applies it, then reports it (or, for case 2, broadcasts it).
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            2 -> {
                val bundle: Context = this.state.appContext ?: return
                val dataStoreManager = this.state.dataStoreManager
                // With no dataStoreManager the save is skipped, but the context is still used below.
                if (dataStoreManager != null) {
                    dataStoreManager.mainStore.updateData(ComponentRequest(enabled, null, 11))
                }

                // Tells the monitor about the new low-speed auto-hide setting before it is applied.
                val intent = Intent("com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE").apply {
                    setPackage(bundle.packageName)
                    putExtra("extra_auto_hide_when_low_speed_enabled", enabled)
                    // The threshold is read from the UI state at send time, not passed in.
                    putExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", this@SettingToggleCoroutine.state.uiState.value.autoHideLowSpeedThreshold)
                }
                bundle.sendBroadcast(intent)
                SdkCore.applySettings(bundle)
            }
            else -> {
                // Any index other than 0, 1, 3 or 4 falls to start_on_boot, so case 2 never gets
                // here. For example, caseIndex 3 gives "dark_mode" paired with write index 12.
                val key = when (caseIndex) {
                    0 -> {
                        "auto_hide_in_full_screen"
                    }
                    1 -> {
                        "auto_hide_in_selected_apps"
                    }
                    3 -> {
                        "dark_mode"
                    }
                    4 -> {
                        "show_wifi_frequency"
                    }
                    else -> {
                        "start_on_boot"
                    }
                }
                // Selects which setting ComponentRequest writes.
                val writeIndex = when (caseIndex) {
                    0 -> {
                        9
                    }
                    1 -> {
                        10
                    }
                    3 -> {
                        12
                    }
                    4 -> {
                        16
                    }
                    else -> {
                        18
                    }
                }
                // Here the context is checked only after the key and index are picked, but a null
                // context still ends the call with no save or event.
                val bundle: Context = this.state.appContext ?: return
                val dataStoreManager2 = this.state.dataStoreManager
                if (dataStoreManager2 != null) {
                    dataStoreManager2.mainStore.updateData(ComponentRequest(enabled, null, writeIndex))
                }
                SdkCore.applySettings(bundle)

                val bundle2 = Bundle().apply {
                    putString("key", key)
                    putBoolean("value", enabled)
                }
                // The event is sent only when logging is on and an analytics instance exists.
                // Exceptions from logging are swallowed, so a failed report cannot fail the toggle
                // after it was saved and applied.
                if (FirebaseLogger.enabled) {
                    try {
                        val analytics: FirebaseAnalytics? = FirebaseLogger.analytics
                        if (analytics != null) {
                            analytics.logEvent("ism_setting_toggle", bundle2)
                        }
                    } catch (ignored: Exception) {}
                }
            }
        }
    }
}
