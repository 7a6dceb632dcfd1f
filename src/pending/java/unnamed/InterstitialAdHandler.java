package unnamed;

import android.content.Context;

public final class InterstitialAdHandler implements AdHandler {
   @Override
   public final void showInterstitial(Context context) {
      // The interstitial ad is never assigned, so it is reported as uninitialized.
      tt2.a0("interstitialAd");
      throw null;
   }
}
