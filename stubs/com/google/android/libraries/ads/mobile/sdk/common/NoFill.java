// Stand-in for the Google Mobile Ads SDK (next-gen, not served here): no ad is ever filled, so the
// app's no-fill paths run. Nothing here grants a reward.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;

/** Answers every ad load with "no fill" on the main thread. */
public final class NoFill {
    private NoFill() {
    }

    public static void answer(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ErrorCode.NO_FILL)));
    }
}
