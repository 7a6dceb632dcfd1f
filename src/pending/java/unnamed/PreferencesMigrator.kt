package unnamed

import android.content.Context
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PreferencesMigrator(
    private val context: Context,
    private val dataStoreManager: DataStoreManager
) {
    /**
     * Read and write are separate steps, not one atomic change. There is no lower bound, so a
     * count of 0 becomes -1.
     */
    suspend fun decrementAutoStartTimes() {
        val manager = DataStoreManager.getInstance(context)
        val autoStart = manager.autoStartFlow.first()
        manager.autoStartStore.update(AutoStartUpdate(autoStart.timesToDisplayAgain - 1, null, 1))
    }

    /**
     * Runs once per install. The flag is set only after all five steps return, so a step that
     * throws leaves it unset and the next call retries.
     */
    suspend fun migrate() {
        // The package name plus "_preferences" is the default shared preferences file; mode 0 is
        // private.
        val prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
        if (!prefs.getBoolean("migrated_from_tray", false)) {
            migrateMain()
            migrateAutoStart()
            migrateBaudrate()
            migrateConnecting()
            migratePremium()
            // apply() writes in the background. If the write is lost, the next run repeats the
            // migration, and the file checks keep existing data.
            prefs.edit().putBoolean("migrated_from_tray", true).apply()
        }
    }

    private suspend fun migrateMain() {
        // Each step is skipped when its target file already exists, so a rerun never overwrites
        // data that is already stored.
        val file = FileHelper.file(dataStoreManager.context, "main.json")
        if (!file.exists()) {
            val monitorOn = AppUtils.getBooleanSetting(context, "monitor_on", false)
            val startOnBoot = AppUtils.getBooleanSetting(context, "start_on_boot", true)
            val hiddenInFullScreen = AppUtils.getBooleanSetting(context, "hidden_in_full_screen", false)
            val detectTrafficApp = AppUtils.getBooleanSetting(context, "detect_traffic_app", false)
            // Read but not carried over into the new settings.
            AppUtils.getBooleanSetting(context, "monitor_visible", true)
            val lastInterstitialShowTime = AppUtils.getLongSetting(context, "last_interstitial_show_time", 0L)
            JsonStore.write(
                dataStoreManager.mainStore,
                file,
                MainSettings(monitorOn, startOnBoot, hiddenInFullScreen, detectTrafficApp, lastInterstitialShowTime)
            )
        }
    }

    private suspend fun migrateAutoStart() {
        val file = FileHelper.file(dataStoreManager.context, "auto_start.json")
        if (!file.exists()) {
            val dontShowAgain = AppUtils.getBooleanSetting(context, "auto_start_dont_show_again", false)
            // Unlike getBooleanSetting, getIntSetting takes the default before the key.
            val timesToDisplayAgain = AppUtils.getIntSetting(context, 1, "auto_start_times_to_display_again")
            JsonStore.write(dataStoreManager.autoStartStore, file, AutoStartSettings(timesToDisplayAgain, dontShowAgain))
        }
    }

    private suspend fun migrateBaudrate() {
        val file = FileHelper.file(dataStoreManager.context, "baudrate.json")
        if (!file.exists()) {
            val displaySize = AppUtils.getIntSetting(context, 350, "display_size")
            val displayWidth = AppUtils.getIntSetting(context, 20, "display_width")
            val displayPositionX = AppUtils.getIntSetting(context, 0, "display_position_x")
            val displayPositionY = AppUtils.getIntSetting(context, 0, "display_position_y")
            val backgroundTransparency = AppUtils.getIntSetting(context, 500, "background_transparency")
            val enableMoveNotificationArea = AppUtils.getBooleanSetting(context, "enable_move_notification_area", false)
            val wifiColor = AppUtils.getIntSetting(context, -1, "wifi_color")
            val mobileColor = AppUtils.getIntSetting(context, -1, "mobile_color")
            val displayColorBar = AppUtils.getBooleanSetting(context, "display_color_bar", true)
            val shortenUnitLabel = AppUtils.getBooleanSetting(context, "shorten_unit_label", false)
            val uploadColor = AppUtils.getIntSetting(context, -65536, "upload_color")
            val downloadColor = AppUtils.getIntSetting(context, -16776961, "download_color")
            val displayUnit = AppUtils.getIntSetting(context, 0, "display_unit")
            val updateLate = AppUtils.getIntSetting(context, 0, "update_late")
            val displayFormat = AppUtils.getIntSetting(context, 1, "display_format")
            val typeface = AppUtils.getIntSetting(context, 0, "typeface")
            val dropshadow = AppUtils.getBooleanSetting(context, "dropshadow", true)
            val displayOrientation = AppUtils.getIntSetting(context, 0, "display_orientation")
            val stateGravity = AppUtils.getIntSetting(context, 0, "state_gravity")
            JsonStore.write(
                dataStoreManager.baudrateStore,
                file,
                BaudrateSettings(
                    displaySize, displayWidth, displayPositionX, displayPositionY, enableMoveNotificationArea,
                    backgroundTransparency, wifiColor, mobileColor, displayColorBar, shortenUnitLabel,
                    uploadColor, downloadColor, displayUnit, updateLate, displayFormat, typeface, dropshadow,
                    displayOrientation, stateGravity
                )
            )
        }
    }

    private suspend fun migrateConnecting() {
        val file = FileHelper.file(dataStoreManager.context, "connecting_app.json")
        if (!file.exists()) {
            val viewSize = AppUtils.getIntSetting(context, 2, "connecting_app_view_size")
            val positionX = AppUtils.getIntSetting(context, 500, "connecting_app_view_position_x")
            val positionY = AppUtils.getIntSetting(context, 650, "connecting_app_view_position_y")
            val transparency = AppUtils.getIntSetting(context, 700, "connecting_app_view_background_transparency")
            // Transparency is stored in thousandths; it becomes the alpha of a light grey background.
            val colorArgb = Color.argb(
                (transparency * 255 * 0.001f).toInt(),
                Color.red(-1118482),
                Color.green(-1118482),
                Color.blue(-1118482)
            )
            val displayTime = AppUtils.getIntSetting(context, 10, "connecting_app_view_display_time")
            val displayOrientation = AppUtils.getIntSetting(context, 0, "connecting_app_view_display_orientation")
            JsonStore.write(
                dataStoreManager.connectingAppStore,
                file,
                ConnectingAppSettings(viewSize, positionX, positionY, transparency, colorArgb, displayTime, displayOrientation)
            )
        }
    }

    private suspend fun migratePremium() {
        val file = FileHelper.file(dataStoreManager.context, "premium.json")
        val exists = file.exists()
        if (!exists) {
            val isPro = AppUtils.getBooleanSetting(context, "is_pro", false)
            // With no stored lifetime, start defaults to Long.MAX_VALUE and end to Long.MIN_VALUE,
            // so start lies after end.
            val lifetimeStart = AppUtils.getLongSetting(context, "premium_lifetime_start", Long.MAX_VALUE)
            val lifetimeEnd = AppUtils.getLongSetting(context, "premium_lifetime_end", Long.MIN_VALUE)
            val licenseCheckTime = AppUtils.getLongSetting(context, "license_check_time", -1L)
            JsonStore.write(
                dataStoreManager.premiumStore,
                file,
                PremiumSettings(isPro, lifetimeStart, lifetimeEnd, licenseCheckTime)
            )
        }
    }

    suspend fun scheduleLicenseCheck() {
        val manager = DataStoreManager.getInstance(context)
        // Runs on the IO dispatcher. The result is cast to Boolean and the cast throws for any
        // other type.
        val ready = withContext(Dispatchers.IO, ContextTaskCoroutine(context, null, 7)) as Boolean
        if (!ready) {
            val now = System.currentTimeMillis()
            // These are two separate updates: first the current time, then that time plus one day
            // (86,400,000 ms = 24 h).
            manager.premiumStore.update(StoreFlowTask(now, null, 8))
            // The clock is read again here, so this may be a few milliseconds later than now plus
            // one day.
            val nextCheck = System.currentTimeMillis() + 86400000L
            manager.premiumStore.update(StoreFlowTask(nextCheck, null, 7))
        } else {
            val premium = manager.premiumFlow.first()
            // With the Long.MIN_VALUE default, this adds one day to MIN_VALUE and yields a large
            // negative time. A value near Long.MAX_VALUE would overflow and wrap negative.
            val nextCheck = premium.lifetimeEnd + 86400000L
            manager.premiumStore.update(StoreFlowTask(nextCheck, null, 7))
        }
    }
}
