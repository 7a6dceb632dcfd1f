package unnamed

/**
 * Kotlin's data-class copy for MainSettings (the Java class has copy$default only): every field
 * keeps its value unless named.
 */
fun MainSettings.copy(
    monitorOn: Boolean = this.monitorOn,
    monitorVisible: Boolean = this.monitorVisible,
    startOnBoot: Boolean = this.startOnBoot,
    hideNotificationIcon: Boolean = this.hideNotificationIcon,
    autoHideInFullScreen: Boolean = this.autoHideInFullScreen,
    autoHideInSelectedApps: Boolean = this.autoHideInSelectedApps,
    autoHideSelectedAppPackageNames: List<*> = this.autoHideSelectedAppPackageNames,
    detectTrafficApp: Boolean = this.detectTrafficApp,
    showWifiFrequency: Boolean = this.showWifiFrequency,
    darkMode: Boolean = this.darkMode,
    autoHideWhenLowSpeed: Boolean = this.autoHideWhenLowSpeed,
    autoHideWhenLowSpeedThresholdBytesPerSec: Long = this.autoHideWhenLowSpeedThresholdBytesPerSec,
    lastInterstitialShowTime: Long = this.lastInterstitialShowTime,
    enableWeplanAnalytics: Boolean = this.enableWeplanAnalytics,
    lastReviewRequestTime: Long = this.lastReviewRequestTime,
    reviewRequestCount: Int = this.reviewRequestCount,
    firstInstallTime: Long = this.firstInstallTime,
    speedLogEnabled: Boolean = this.speedLogEnabled,
    lastSpeedLogDailyNotifiedDayStartMs: Long = this.lastSpeedLogDailyNotifiedDayStartMs,
    hasClickedPromo: Boolean = this.hasClickedPromo,
): MainSettings = MainSettings(
    monitorOn, monitorVisible, startOnBoot, hideNotificationIcon, autoHideInFullScreen, autoHideInSelectedApps,
    autoHideSelectedAppPackageNames, detectTrafficApp, showWifiFrequency, darkMode, autoHideWhenLowSpeed,
    autoHideWhenLowSpeedThresholdBytesPerSec, lastInterstitialShowTime, enableWeplanAnalytics, lastReviewRequestTime,
    reviewRequestCount, firstInstallTime, speedLogEnabled, lastSpeedLogDailyNotifiedDayStartMs, hasClickedPromo,
)
