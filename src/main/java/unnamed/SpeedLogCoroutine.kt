package unnamed

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The speed log's background work for a notification launch at the task root, kind 0: loads the
 * interstitial and keeps it until the user leaves the screen (showInterstitialThenFinish); with no
 * ad the screen simply closes then.
 */
class SpeedLogCoroutine(
    private val activity: SpeedLogActivityCompose,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InterstitialAd.load(AdRequest.Builder(InterstitialLoader.INTERSTITIAL_UNIT_ID).build(), object : AdLoadCallback<InterstitialAd> {
            override fun onAdLoaded(ad: InterstitialAd) {
                activity.interstitialAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        })
    }
}
