package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Written here from its caller, ActivityUpdateCoroutine 1, which launches it in a scope of its own (that
 * [scope]): where the setting's current value is true, runs the first action, waits and runs the second (the
 * monitor's stop, 1 s, its start).
 */
class FlowLaunchCoroutine(
    private val setting: Flow<*>,
    private val firstAction: Action,
    private val wait: suspend () -> Unit,
    private val secondAction: Action,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (setting.first() == true) {
            firstAction.invoke()
            wait()
            secondAction.invoke()
        }
    }
}
