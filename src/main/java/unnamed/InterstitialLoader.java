package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's full-screen ads: loads and shows interstitials (splash, speed log) and rewarded ads
 * (premium screen) through the ads SDK.
 */
public final class InterstitialLoader {
    public static final InterstitialLoader INSTANCE = new InterstitialLoader();
    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private InterstitialLoader() {
    }

    /**
     * Splash: loads an interstitial and shows it at once. onShown runs when it is on screen;
     * onClosed runs when it is dismissed or fails to show. When no ad is loaded neither runs: the
     * splash then leaves by its own check (main screen or review prompt) or its timeout.
     */
    public static void load(Activity activity, Function0 onClosed, Function0 onShown) {
        InterstitialAd.load(new AdRequest.Builder(INTERSTITIAL_UNIT_ID).build(), new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                show(activity, ad, onClosed, onShown, null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        });
    }

    /** Loads a rewarded ad for the given request; the callback gets the ad or the load error. */
    public static void loadRewarded(Context context, AdRequest request, AdLoadCallback<RewardedAd> callback) {
        RewardedAd.load(request, callback);
    }

    /**
     * Shows a loaded interstitial. onDismissed runs when it is closed, onShown when it is on
     * screen, onFailed (when given) with the error message if it cannot be shown; without
     * onFailed a failure counts as closed.
     */
    public static void show(Activity activity, InterstitialAd ad, Function0 onDismissed, Function0 onShown, Function1 onFailed) {
        ad.setAdEventCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                onShown.invoke();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                onDismissed.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError error) {
                if (onFailed != null) {
                    onFailed.invoke(error.getMessage());
                } else {
                    onDismissed.invoke();
                }
            }
        });
        ad.show(activity);
    }
}
