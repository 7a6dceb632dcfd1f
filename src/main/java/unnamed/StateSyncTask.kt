package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.synodor.app.internetspeedmonitor.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect keyed on the reward ad state, variant 3 (the first commit's ActivityUpdateCoroutine 3): puts
 * the matching text on the reward button and enables it where it can act: 0 load (enabled), 1 loading,
 * 2 show (enabled), 10 empty (no ad); any other state leaves the button as it is.
 */
class StateSyncTask(
    private val context: Context,
    private val rewardState: MutableState<Any?>,
    private val rewardButtonText: MutableState<Any?>,
    private val isRewardReady: MutableState<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = rewardState.value as Int
        val text = when (state) {
            0 -> R.string.premium_status_button_movie_reward_load
            1 -> R.string.premium_status_button_movie_reward_loading
            2 -> R.string.premium_status_button_movie_reward_show
            10 -> R.string.premium_status_button_movie_reward_empty
            else -> return
        }
        rewardButtonText.value = context.getString(text)
        isRewardReady.value = state == 0 || state == 2
    }
}
