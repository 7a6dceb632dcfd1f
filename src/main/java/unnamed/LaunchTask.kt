package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect blocks started from composables, chosen by variant: 19 reads whether a premium period is
 * active (ContextTaskCoroutine 7) into the premium card's state.
 */
class LaunchTask(
    private val context: Context,
    private val state: MutableState<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = ContextTaskCoroutine(context, null, 7).invoke(scope)
    }
}
