package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Posts the monitor toggle's progress on the main thread: code 2 means a toggle is under way (the
 * button is disabled); every other code (0 error, 1 done, 3/5 refused, 4 failed) enables it again.
 * [state] is the toggle's state setter (MutableStateUpdater 5).
 */
class ToggleStateUpdate(
    private val state: (Boolean) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state(code != 2)
    }
}
