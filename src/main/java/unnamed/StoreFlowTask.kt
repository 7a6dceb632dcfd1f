package unnamed

import kotlin.coroutines.Continuation

/**
 * Updates of premium.json for the licence check's schedule, picked by kind: 7 stores the next
 * check time. Kind 8 (the time of this check) has no field of its own in premium.json: it is kept
 * as licenseCheckTime until kind 7 replaces it with the next check. Kinds 5 and 6 (the licence
 * result, SpeedMonitorTask case 1, and the check's start, case 3) stamp the time of the check the
 * same way.
 */
class StoreFlowTask(
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PremiumSettings) -> PremiumSettings {
    override suspend fun invoke(settings: PremiumSettings): PremiumSettings = settings.copy(licenseCheckTime = time)
}
