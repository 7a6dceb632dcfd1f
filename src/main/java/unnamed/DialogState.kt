package unnamed

/**
 * The main screen's settings as the composables read them: the MainSettings values each option row
 * edits, the premium flag and whether the overlay service runs (null until checked).
 */
data class DialogState(
    @JvmField val monitorFlag: Boolean = false,
    @JvmField val monitorOn: Boolean = false,
    @JvmField val systemOptionEnabled: Boolean = false,
    @JvmField val displayOptionEnabled: Boolean = false,
    @JvmField val notificationOptionEnabled: Boolean = false,
    @JvmField val serviceOptionEnabled: Boolean = false,
    @JvmField val extraOptionEnabled: Boolean = false,
    @JvmField val autoHideLowSpeedEnabled: Boolean = false,
    @JvmField val autoHideLowSpeedThreshold: Long = 5L * 1024L,
    @JvmField val usageOverlayEnabled: Boolean = false,
    @JvmField val usageOverlayPromoEnabled: Boolean = false,
    @JvmField val premium: Boolean = false,
    @JvmField val serviceRunning: Boolean? = null,
)
