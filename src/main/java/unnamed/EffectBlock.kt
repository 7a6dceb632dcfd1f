package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Kind 8: notes that the service was seen running in this composition. */
class EffectBlock(
    private val settings: DialogState,
    private val runningTracked: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (settings.serviceRunning == true) {
            runningTracked.value = true
        }
    }
}
