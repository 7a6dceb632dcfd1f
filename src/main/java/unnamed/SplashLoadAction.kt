package unnamed

import com.google.android.play.core.review.ReviewManagerFactory
import com.synodor.app.internetspeedmonitor.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The splash's background steps, chosen by kind:
 * 0: the in-app review prompt: records the request (time, count + 1), runs Play's review flow and
 *    then leaves for the main screen, whatever the flow's outcome;
 * 1: an interstitial was shown: records its time;
 * 2: on the main thread, arms the splash timeout, so the splash reaches the main screen even when
 *    nothing else leaves it, and requests the splash interstitial (SplashStageAction 3).
 */
class SplashLoadAction(
    private val activity: SplashActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The creation form of the decompiled callers; the continuation is the coroutine's own. */
    constructor(activity: SplashActivity, completion: Continuation<*>?, kind: Int) : this(activity, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = DataStoreManager.getInstance(activity)
        when (kind) {
            0 -> {
                val now = System.currentTimeMillis()
                manager.mainStore.updateData { it.copy(lastReviewRequestTime = now) }
                manager.mainStore.updateData { it.copy(reviewRequestCount = it.reviewRequestCount + 1) }
                withContext(Dispatchers.Main) {
                    val reviewManager = ReviewManagerFactory.create(activity)
                    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            reviewManager.launchReviewFlow(activity, request.result)
                                .addOnCompleteListener { activity.navigateToMain() }
                        } else {
                            activity.navigateToMain()
                        }
                    }
                }
            }
            1 -> {
                val now = System.currentTimeMillis()
                manager.mainStore.updateData { it.copy(lastInterstitialShowTime = now) }
            }
            else -> withContext(Dispatchers.Main) {
                activity.handler.postDelayed(activity.timeoutRunnable, SPLASH_TIMEOUT_MS)
                SplashStageAction(activity, 3).invoke()
            }
        }
    }

    companion object {
        const val SPLASH_TIMEOUT_MS = 5_000L
    }
}
