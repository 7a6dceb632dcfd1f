package unnamed

import kotlin.coroutines.Continuation

/**
 * Updates of premium.json, picked by kind: 8 sets the premium period's startTime and 7 its endTime
 * (the rewarded ad's grant, PreferencesMigrator.scheduleLicenseCheck). Kinds 5 and 6 (the licence
 * result, SpeedMonitorTask case 1, and the check's start, case 3) stamp licenseCheckTime.
 */
class StoreFlowTask(
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PremiumSettings) -> PremiumSettings {
    override suspend fun invoke(settings: PremiumSettings): PremiumSettings = when (kind) {
        8 -> settings.copy(startTime = time)
        7 -> settings.copy(endTime = time)
        else -> settings.copy(licenseCheckTime = time)
    }
}
