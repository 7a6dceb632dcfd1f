package unnamed

import kotlin.coroutines.Continuation

/**
 * DataStore update of MainSettings: writes [value] into the field that [kind] names and keeps the
 * others. Kinds: 9 auto-hide in full screen, 10 auto-hide in selected apps, 11 auto-hide when low
 * speed, 12 dark mode, 13 detect traffic app, 15 monitor on, 16 show Wi-Fi frequency, 17 low-speed threshold (bytes/s), 18 start on boot.
 */
class ComponentRequest(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MainSettings) -> MainSettings {

    override suspend fun invoke(s: MainSettings): MainSettings {
        val flag = value as? Boolean ?: false
        return MainSettings(
            if (kind == 15) flag else s.monitorOn,
            s.monitorVisible,
            if (kind == 18) flag else s.startOnBoot,
            s.hideNotificationIcon,
            if (kind == 9) flag else s.autoHideInFullScreen,
            if (kind == 10) flag else s.autoHideInSelectedApps,
            s.autoHideSelectedAppPackageNames,
            if (kind == 13) flag else s.detectTrafficApp,
            if (kind == 16) flag else s.showWifiFrequency,
            if (kind == 12) flag else s.darkMode,
            if (kind == 11) flag else s.autoHideWhenLowSpeed,
            if (kind == 17) (value as Number).toLong() else s.autoHideWhenLowSpeedThresholdBytesPerSec,
            s.lastInterstitialShowTime,
            s.enableWeplanAnalytics,
            s.lastReviewRequestTime,
            s.reviewRequestCount,
            s.firstInstallTime,
            s.speedLogEnabled,
            s.lastSpeedLogDailyNotifiedDayStartMs,
            s.hasClickedPromo,
        )
    }
}
