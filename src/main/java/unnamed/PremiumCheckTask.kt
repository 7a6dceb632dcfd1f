package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * The premium screen's premium check: while it runs isLoading is true; it sets isPremium from the
 * licence check (ContextTaskCoroutine 4: SpeedMonitorTask case 3 on the IO dispatcher, true for a
 * pro user, false after asking the key app), or the error message when reading fails.
 */
class PremiumCheckTask(
    private val context: Context,
    private val isPremium: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        isLoading.value = true
        try {
            isPremium.value = coroutineScope(ContextTaskCoroutine(context, null, 4)) as Boolean
            errorMessage.value = ""
        } catch (e: java.io.IOException) {
            errorMessage.value = e.toString()
        } finally {
            isLoading.value = false
        }
    }
}
