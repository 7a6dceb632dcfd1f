package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Start of the premium screen's reward card, variant 1: runs the premium check, then loads the
 * first rewarded ad.
 */
class PremiumEffectTask(
    private val checkPremium: Function1<Any?, Any?>,
    private val context: Context,
    private val loadRewardAd: Function0<Any?>,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (checkPremium as suspend () -> Unit).invoke()
        loadRewardAd.invoke()
    }
}
