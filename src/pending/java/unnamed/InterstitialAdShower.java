/*
 * Implements InterstitialListener so that showInterstitial cannot return normally: it reports
 * interstitialAd as uninitialized.
 */
package unnamed;

import android.content.Context;

public final class InterstitialAdShower implements InterstitialListener {
    @Override
    public final void showInterstitial(Context context) {
        context.getClass();
        RuntimeChecks.throwUninitialized("interstitialAd");
        throw null;
    }
}
