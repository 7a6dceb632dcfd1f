package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the connecting-app position section: when the screen turns, the portrait/landscape
 * choice follows it (1 landscape, 0 portrait).
 */
class OrientationSync(
    private val landscape: Boolean,
    private val windowMode: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        windowMode.intValue = if (landscape) 1 else 0
    }
}
