/*
 * Mode 0 returns the review prompt flags as a ReviewState; other modes record the current time,
 * then bump the stored review request count.
 */
package unnamed

import kotlinx.coroutines.flow.first

class Suggestion(
    private val mode: Int,
    private val runner: SettingsRepository,
) {

    suspend operator fun invoke(): Any = when (mode) {
        0 -> {
            val settings = runner.settings.first()
            ReviewState(settings.reviewPromptShown, settings.reviewCompleted)
        }
        // 1
        else -> {
            val now = System.currentTimeMillis()
            runner.store.update(TimestampUpdate(now, null, 3))
            val settings = runner.settings.first()
            // Example: a stored count of 4 is written back as 5.
            runner.store.update(CountUpdate(settings.reviewRequestCount + 1, null, 2))
            Unit
        }
    }
}
