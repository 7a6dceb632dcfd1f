package overlay

import unnamed.MonitorSettings

/*
 * The older generation's overlay, as its MonitoringService and WindowStateChangeDetectorService
 * (built, neither declared) drive it through App's fields. The overlay itself stands in no file:
 * the live OverlayService, BaudRateView and AppSpeedOverlay do its work, and nothing implements these.
 */

/** The speed overlay: shows the rates it is given. */
interface SpeedMeter {
    fun isReady(): Boolean
    fun setScreenOn(on: Boolean)
    fun publish(rxRate: Long, txRate: Long, settings: MonitorSettings)
}

/** Whether the screen is on. */
interface ScreenMonitor {
    val isScreenOn: Boolean
}

/** An overlay window that a foreground app can hide. */
interface HideableOverlay {
    fun setHidden(hidden: Boolean)
}
