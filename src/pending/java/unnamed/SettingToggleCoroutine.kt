package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SettingToggleCoroutine(
    val state: SettingsViewModel,
    val enabled: Boolean,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the context across the dataStore suspension, because locals don't survive resumption.
     * It is cleared before the next suspension so the context isn't kept longer than needed.
     */
    var savedContext: Context? = null
    /**
     * 0 means first run, 1 means resumed after the save, and 2 means resumed after applySettings.
     * Any other value is rejected.
     */
    var label = 0

    // Saves the toggle selected by caseIndex, applies it, then reports it (or, for case 2, broadcasts it).
    private fun easyCancel(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            2 -> {
                val bundle: Context?
                when (label) {
                    0 -> {
                        Results.throwIfFailure(result)
                        bundle = this.state.appContext ?: return Unit
                        val dataStoreManager = this.state.dataStoreManager
                        // With no dataStoreManager the save is skipped and the code falls through
                        // with label still 0, but the context is still used below.
                        if (dataStoreManager != null) {
                            this.savedContext = bundle
                            this.label = 1
                            val coroutineSingletons = dataStoreManager.dataStore.update(
                                SettingSaveCoroutine(enabled, null, 11), this
                            )
                            // If update finishes without suspending, execution falls straight
                            // through to the steps below with bundle already set.
                            if (coroutineSingletons === suspended) return suspended
                        }
                    }
                    1 -> {
                        bundle = savedContext
                        Results.throwIfFailure(result)
                    }
                    // Resumed after applySettings: everything is done, so the broadcast is not
                    // sent a second time.
                    2 -> {
                        Results.throwIfFailure(result)
                        return Unit
                    }
                    else -> {
                        FlowAbortException.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Tells the monitor about the new low-speed auto-hide setting before it is applied.
                val intent = Intent("com.example.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE").apply {
                    setPackage(bundle!!.packageName)
                    putExtra("extra_auto_hide_when_low_speed_enabled", enabled)
                    // Requires uiState.value to be a DialogState; any other state throws
                    // ClassCastException here.
                    putExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", (this@SettingToggleCoroutine.state.uiState.value as DialogState).lowSpeedThresholdBytesPerSec)
                }
                bundle!!.sendBroadcast(intent)
                savedContext = null
                // Set before the call so that a resumption lands in the terminal case instead of
                // repeating the work.
                label = 2
                if (SdkCore.applySettings(bundle, this) === suspended) return suspended
                return Unit
            }
            else -> {
                // Any caseIndex other than 0, 1, 3 or 4 is logged as "start_on_boot". For example,
                // caseIndex 3 logs "dark_mode" and writes index 12.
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
                // Selects which setting SettingSaveCoroutine writes.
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
                // Resumed after applySettings, so only the analytics step is left.
                if (label == 2) {
                    Results.throwIfFailure(result)
                } else {
                    val bundle: Context?
                    when (label) {
                        0 -> {
                            Results.throwIfFailure(result)
                            // Without an app context, nothing is saved, applied or logged.
                            bundle = this.state.appContext ?: return Unit
                            val dataStoreManager2 = this.state.dataStoreManager
                            if (dataStoreManager2 != null) {
                                this.savedContext = bundle
                                this.label = 1
                                val coroutineSingletons2 = dataStoreManager2.dataStore.update(
                                    SettingSaveCoroutine(enabled, null, writeIndex), this
                                )
                                if (coroutineSingletons2 === suspended) return suspended
                            }
                        }
                        1 -> {
                            bundle = savedContext
                            Results.throwIfFailure(result)
                        }
                        else -> {
                            FlowAbortException.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    savedContext = null
                    label = 2
                    if (SdkCore.applySettings(bundle, this) === suspended) return suspended
                }

                val bundle2 = Bundle().apply {
                    putString("key", key)
                    putBoolean("value", enabled)
                }
                // The toggle is logged only after it has been saved and applied. Any exception is
                // swallowed so that analytics can never fail the toggle.
                if (FirebaseLogger.enabled) {
                    try {
                        val analytics: FirebaseAnalytics? = FirebaseLogger.analytics
                        if (analytics != null) {
                            analytics.a.e(null, "ism_setting_toggle", bundle2, false, true, null, null)
                        }
                    } catch (ignored: Exception) {}
                }
                return Unit
            }
        }
    }

    /**
     * The value argument is ignored. A fresh instance starts at label 0, so every invoke runs the
     * whole sequence.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> =
        SettingToggleCoroutine(state, enabled, completion as Continuation<Any?>, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<*>, p1) as SettingToggleCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? = easyCancel(result)
}
