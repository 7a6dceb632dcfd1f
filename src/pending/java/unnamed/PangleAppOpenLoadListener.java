/*
 * Load listener for app-open ads that reports the outcome to the request parameters held by the
 * owner's AppOpenAdHolder. On success it stores the success callback's result and the ad on the
 * holder. On error it builds an SDK error from the code and message, logs it as a warning and
 * reports failure.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

public final class PangleAppOpenLoadListener implements PAGAppOpenAdLoadListener {

  public final LoadOwner owner;

  public PangleAppOpenLoadListener(LoadOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdLoaded(Object obj) {
    PAGAppOpenAd ad = (PAGAppOpenAd) obj;

    AppOpenAdHolder holder = (AppOpenAdHolder) owner.holder;
    // onSuccess runs before appOpenAd is assigned, so code reached from that callback does not yet
    // see this ad in the holder.
    holder.loadResult = (ads_mobile_sdk.vv1) holder.requestParams.onSuccess(holder);
    holder.appOpenAd = ad;
  }

  @Override
  public final void onError(int code, String message) {
    CompositeKey adError = ScannerFactory.createSdkError(code, message);
    Log.w(PangleMediationAdapter.TAG, adError.toString());
    ((AppOpenAdHolder) owner.holder).requestParams.onFailure(adError);
  }
}
