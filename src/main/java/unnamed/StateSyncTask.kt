package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.synodor.app.internetspeedmonitor.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect keyed on the reward ad state, variant 3: puts the matching text on the reward button
 * (0 load, 1 loading, 2 show, 3 empty) and enables it in the states it can act on (0 and 2).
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
        rewardButtonText.value = context.getString(
            when (state) {
                0 -> R.string.premium_status_button_movie_reward_load
                1 -> R.string.premium_status_button_movie_reward_loading
                2 -> R.string.premium_status_button_movie_reward_show
                else -> R.string.premium_status_button_movie_reward_empty
            }
        )
        isRewardReady.value = state == 0 || state == 2
    }
}
