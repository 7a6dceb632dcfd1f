package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Effect blocks started from composables, chosen by variant: 19 reads whether a premium period is
 * active (as ContextTaskCoroutine 7 reads it) into the premium card's state.
 */
class LaunchTask(
    private val context: Context,
    private val state: MutableState<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = isPremiumActive(context)
    }
}

/** Whether a premium period is active now: startTime <= now < endTime in premium.json. */
suspend fun isPremiumActive(context: Context): Boolean {
    val period = DataStoreManager.getInstance(context).premiumFlow.first()
    val now = System.currentTimeMillis()
    return now < period.endTime && period.startTime <= now
}
