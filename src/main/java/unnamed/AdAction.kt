package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The premium screen's rewarded-ad actions, chosen by kind.
 * 1 (context, scope, request, reward state, ad state): loads a rewarded ad; the state goes to
 *   1 (loading), then 2 (ready to show) or 10 (no ad).
 * 2 (activity, ad state, scope, context, premium check): shows the loaded ad; the earned reward
 *   grants a day of premium (PreferencesMigrator.scheduleLicenseCheck) and then the premium check
 *   runs again; when the ad is closed it is dropped and the check runs again.
 * Each step is logged as ism_reward_ad with its stage.
 */
class AdAction(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 1) {
            val context = a as Context
            val scope = b as CoroutineScope
            val request = c as AdRequest
            val rewardState = d as MutableState<Any?>
            val rewardedAd = e as MutableState<Any?>
            log("load_start", null)
            rewardState.value = 1
            scope.launch {
                InterstitialLoader.loadRewarded(context.applicationContext, request, object : AdLoadCallback<RewardedAd> {
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd.value = ad
                        rewardState.value = 2
                        log("loaded", null)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        rewardedAd.value = null
                        rewardState.value = 10
                        log("load_fail", adError.code.name)
                    }
                })
            }
            return Unit
        }
        val activity = a as Activity
        val rewardedAd = b as MutableState<Any?>
        val scope = c as CoroutineScope
        val context = d as Context
        val checkPremium = e as Function1<Any?, Any?>
        log("show_start", null)
        val ad = rewardedAd.value as RewardedAd? ?: return null
        val recheck = { scope.launch { (checkPremium as suspend () -> Unit).invoke() } }
        ad.setAdEventCallback(object : FullScreenContentCallback {
            override fun onAdDismissedFullScreenContent() {
                rewardedAd.value = null
                recheck()
            }

            override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
                rewardedAd.value = null
                log("show_fail", error.message)
            }
        })
        ad.show(activity, OnUserEarnedRewardListener {
            scope.launch {
                PreferencesMigrator(context, DataStoreManager.getInstance(context)).scheduleLicenseCheck()
                (checkPremium as suspend () -> Unit).invoke()
            }
        })
        return Unit
    }

    private fun log(stage: String, errorCode: String?) {
        val bundle = Bundle()
        bundle.putString("stage", stage)
        if (errorCode != null) {
            bundle.putString("error_code", errorCode)
        }
        FirebaseLogger.logEvent("ism_reward_ad", bundle)
    }
}
