package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Kind 1: when the auto-start dialog is shown, it is logged as a screen view. */
class FlagEffectBlock(
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flag.value) {
            val bundle = Bundle()
            bundle.putString("screen_name", "auto_start_dialog")
            FirebaseLogger.logEvent("screen_view", bundle)
        }
    }
}
