package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The premium screen's premium check: while it runs isLoading is true; it sets isPremium from the
 * active premium period (as ContextTaskCoroutine 7 reads it), or the error message when reading fails.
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
            isPremium.value = isPremiumActive(context)
            errorMessage.value = ""
        } catch (e: java.io.IOException) {
            errorMessage.value = e.toString()
        } finally {
            isLoading.value = false
        }
    }
}
