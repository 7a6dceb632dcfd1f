/*
 * Copies settings from the app's default SharedPreferences into separate DataStore stores, one
 * time only. migrate checks a boolean flag, runs five per-store steps, then sets the flag. Each
 * step writes only when its store's JSON file is missing, so a store that already exists is never
 * overwritten. Absent keys fall back to the defaults passed to the file-level getters. The two
 * other public methods update the auto-start counter and the license-check schedule through
 * DataStoreManager.getInstance rather than the injected manager.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PreferencesMigrator(
    private val context: Context,
    private val dataStoreManager: DataStoreManager
) {
    /**
     * The new count comes from the single value read by first(), so 1 becomes 0 and 0 becomes -1.
     */
    suspend fun decrementAutoStartTimes() {
        val manager = DataStoreManager.getInstance(context)
        val autoStart = manager.autoStartFlow.first()
        manager.autoStartStore.update { it.copy(timesToDisplayAgain = autoStart.timesToDisplayAgain - 1) }
    }

    /**
     * The flag is written only after all five steps return, so if one throws, the next call runs
     * them again; steps whose file already exists then skip themselves.
     */
    suspend fun migrate() {
        val prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
        if (!prefs.getBoolean("migrated_from_tray", false)) {
            migrateMain()
            migrateAutoStart()
            migrateBaudrate()
            migrateConnecting()
            migratePremium()
            // apply() saves the flag in the background, so this call does not wait for the write.
            prefs.edit().putBoolean("migrated_from_tray", true).apply()
        }
    }

    /**
     * updateData copies the current value, so only these five fields change and every other field
     * keeps what the store already holds.
     */
    private suspend fun migrateMain() {
        val file = dataStoreManager.context.dataStoreFile("main.json")
        if (!file.exists()) {
            val monitorOn = getBooleanSetting(context, "monitor_on", false)
            val startOnBoot = getBooleanSetting(context, "start_on_boot", true)
            val hiddenInFullScreen = getBooleanSetting(context, "hidden_in_full_screen", false)
            val detectTrafficApp = getBooleanSetting(context, "detect_traffic_app", false)
            // Read but not carried over into the new settings.
            getBooleanSetting(context, "monitor_visible", true)
            val lastInterstitialShowTime = getLongSetting(context, "last_interstitial_show_time", 0L)
            dataStoreManager.mainStore.updateData {
                it.copy(
                    monitorOn = monitorOn, startOnBoot = startOnBoot, autoHideInFullScreen = hiddenInFullScreen,
                    detectTrafficApp = detectTrafficApp, lastInterstitialShowTime = lastInterstitialShowTime,
                )
            }
        }
    }

    private suspend fun migrateAutoStart() {
        val file = dataStoreManager.context.dataStoreFile("auto_start.json")
        if (!file.exists()) {
            val dontShowAgain = getBooleanSetting(context, "auto_start_dont_show_again", false)
            val timesToDisplayAgain = getIntSetting(context, 1, "auto_start_times_to_display_again")
            // Unlike migrateMain, this replaces the whole value with a new AutoStartSettings built
            // from the two old keys.
            dataStoreManager.autoStartStore.updateData { AutoStartSettings(timesToDisplayAgain, dontShowAgain) }
        }
    }

    /**
     * The old keys hold no landscape position, text or background colours, or decimal setting, so
     * fixed values are passed for those.
     */
    private suspend fun migrateBaudrate() {
        val file = dataStoreManager.context.dataStoreFile("baudrate.json")
        if (!file.exists()) {
            val displaySize = getIntSetting(context, 350, "display_size")
            val displayWidth = getIntSetting(context, 20, "display_width")
            val displayPositionX = getIntSetting(context, 0, "display_position_x")
            val displayPositionY = getIntSetting(context, 0, "display_position_y")
            val backgroundTransparency = getIntSetting(context, 500, "background_transparency")
            val enableMoveNotificationArea = getBooleanSetting(context, "enable_move_notification_area", false)
            val wifiColor = getIntSetting(context, -1, "wifi_color")
            val mobileColor = getIntSetting(context, -1, "mobile_color")
            val displayColorBar = getBooleanSetting(context, "display_color_bar", true)
            val shortenUnitLabel = getBooleanSetting(context, "shorten_unit_label", false)
            val uploadColor = getIntSetting(context, -65536, "upload_color")
            val downloadColor = getIntSetting(context, -16776961, "download_color")
            val displayUnit = getIntSetting(context, 0, "display_unit")
            val updateLate = getIntSetting(context, 0, "update_late")
            val displayFormat = getIntSetting(context, 1, "display_format")
            val typeface = getIntSetting(context, 0, "typeface")
            val dropshadow = getBooleanSetting(context, "dropshadow", true)
            val displayOrientation = getIntSetting(context, 0, "display_orientation")
            val stateGravity = getIntSetting(context, 0, "state_gravity")
            // The landscape position, text and background colours and decimal display are newer than
            // the old screen: they take their defaults.
            dataStoreManager.baudrateStore.updateData {
                // The arguments are positional, so their order must match the MonitorSettings
                // constructor exactly; moving one shifts every value after it into the wrong
                // field.
                MonitorSettings(
                    displaySize, displayWidth, displayPositionX, displayPositionY, 0, 0, false, enableMoveNotificationArea,
                    backgroundTransparency, -1, -16777216, wifiColor, mobileColor, displayColorBar, shortenUnitLabel,
                    uploadColor, downloadColor, displayUnit, 0, updateLate, displayFormat, typeface, dropshadow,
                    displayOrientation, stateGravity
                )
            }
        }
    }

    private suspend fun migrateConnecting() {
        val file = dataStoreManager.context.dataStoreFile("connecting_app.json")
        if (!file.exists()) {
            // Each position, size and time falls back to the literal passed here when its key is
            // absent.
            val viewSize = getIntSetting(context, 2, "connecting_app_view_size")
            val positionX = getIntSetting(context, 500, "connecting_app_view_position_x")
            val positionY = getIntSetting(context, 650, "connecting_app_view_position_y")
            val transparency = getIntSetting(context, 700, "connecting_app_view_background_transparency")
            // Transparency is stored in thousandths; it becomes the alpha of a light grey background.
            val colorArgb = Color.argb(
                (transparency * 255 * 0.001f).toInt(),
                Color.red(-1118482),
                Color.green(-1118482),
                Color.blue(-1118482)
            )
            val displayTime = getIntSetting(context, 10, "connecting_app_view_display_time")
            val displayOrientation = getIntSetting(context, 0, "connecting_app_view_display_orientation")
            // Both the raw transparency and the colour derived from it are stored, so the two
            // agree right after migration.
            dataStoreManager.connectingAppStore.updateData {
                ConnectingAppSettings(
                    appViewSize = viewSize, appViewPositionX = positionX, appViewPositionY = positionY,
                    appViewBackgroundTransparency = transparency, appViewBackgroundColor = colorArgb,
                    appViewDisplayTime = displayTime, appViewDisplayOrientation = displayOrientation,
                )
            }
        }
    }

    private suspend fun migratePremium() {
        val file = dataStoreManager.context.dataStoreFile("premium.json")
        val exists = file.exists()
        if (!exists) {
            val isPro = getBooleanSetting(context, "is_pro", false)
            // When the keys are absent, the start is Long.MAX_VALUE and the end is Long.MIN_VALUE,
            // so the start comes after the end.
            val lifetimeStart = getLongSetting(context, "premium_lifetime_start", Long.MAX_VALUE)
            val lifetimeEnd = getLongSetting(context, "premium_lifetime_end", Long.MIN_VALUE)
            // -1 is stored when no check time was saved.
            val licenseCheckTime = getLongSetting(context, "license_check_time", -1L)
            dataStoreManager.premiumStore.updateData { PremiumSettings(isPro, lifetimeStart, lifetimeEnd, licenseCheckTime) }
        }
    }

    /**
     * The coroutine's result is cast to Boolean, so any other return type makes the cast throw.
     */
    suspend fun scheduleLicenseCheck() {
        val manager = DataStoreManager.getInstance(context)
        val ready = withContext(Dispatchers.IO, ContextTaskCoroutine(context, null, 7)) as Boolean
        if (!ready) {
            val now = System.currentTimeMillis()
            // The two updates run one after the other: the first passes the current time with code
            // 8, the second passes a time one day later (86,400,000 ms) with code 7.
            manager.premiumStore.update(StoreFlowTask(now, null, 8))
            val nextCheck = System.currentTimeMillis() + 86400000L
            manager.premiumStore.update(StoreFlowTask(nextCheck, null, 7))
        } else {
            val premium = manager.premiumFlow.first()
            // This is the stored end time plus one day. For an end of 1,000 ms, the value passed
            // is 86,401,000.
            val nextCheck = premium.endTime + 86400000L
            manager.premiumStore.update(StoreFlowTask(nextCheck, null, 7))
        }
    }
}

// The older screens' SharedPreferences values: the app's default preferences file.
private fun prefs(context: Context) = context.getSharedPreferences(context.packageName + "_preferences", 0)

/**
 * Each getter reopens the default preferences file and returns the default when the key is absent.
 */
private fun getBooleanSetting(context: Context, key: String, defaultValue: Boolean): Boolean =
    prefs(context).getBoolean(key, defaultValue)

/**
 * The default comes before the key here, the reverse of the other two getters, so callers must
 * keep that order.
 */
private fun getIntSetting(context: Context, defaultValue: Int, key: String): Int = prefs(context).getInt(key, defaultValue)

private fun getLongSetting(context: Context, key: String, defaultValue: Long): Long = prefs(context).getLong(key, defaultValue)
