// Stand-in for the Google Mobile Ads SDK (next-gen, not served here): no ad is ever filled, so the
// app's no-fill paths run. Nothing here grants a reward.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentCallback;
import com.google.android.libraries.ads.mobile.sdk.common.NoFill;

public final class InterstitialAd {
    private InterstitialAd() {
    }

    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        NoFill.answer(callback);
    }

    public void setAdEventCallback(FullScreenContentCallback callback) {
    }

    public void show(Activity activity) {
        throw new IllegalStateException("the ads stand-in never fills an ad");
    }
}
