/*
 * Loads a Pangle banner for a mediation request. It picks a banner size from the requested
 * dimensions, reports failures through the adapter's callback, and starts the load with a callback
 * that wraps this loader.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

public final class PangleBannerLoader implements BannerLoadCallback {
    public final BannerAdRequest request;
    public final Context context;
    public final PangleBannerAdapter listener;
    public final String adString;
    public final String placementId;

    public PangleBannerLoader(PangleBannerAdapter listener, BannerAdRequest request, Context context, String adString, String placementId) {
        this.listener = listener;
        this.request = request;
        this.context = context;
        this.adString = adString;
        this.placementId = placementId;
    }

    @Override
    public void onError(AdError error) {
        // Errors are logged and then handed to the adapter's failure callback.
        Log.w(PangleMediationAdapter.TAG, error.toString());
        this.listener.callback.onFailure(error);
    }

    @Override
    public void loadBanner() {
        AdSize adSize = this.request.x;
        int height = adSize.b;
        int width = adSize.a;
        // The requested width and height are tried for an exact match against 320x50, 300x250 and
        // 728x90. Next comes the anchored adaptive size for that width, and last the inline
        // adaptive size for the width and height. For example, 300x250 stops at the second check.
        PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
        if (width != bannerSize.getWidth() || height != bannerSize.getHeight()) {
            bannerSize = PAGBannerSize.BANNER_W_300_H_250;
            if (width != bannerSize.getWidth() || height != bannerSize.getHeight()) {
                bannerSize = PAGBannerSize.BANNER_W_728_H_90;
                if (width != bannerSize.getWidth() || height != bannerSize.getHeight()) {
                    Context context = this.context;
                    bannerSize = PAGBannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
                    if (width != bannerSize.getWidth() || height != bannerSize.getHeight()) {
                        bannerSize = PAGBannerSize.getInlineAdaptiveBannerAdSize(width, height);
                    }
                }
            }
        }


        PangleBannerAdapter bannerAd = this.listener;
        // Only a null size from the adaptive calls gets here. It reports error 102 and returns
        // before any view or request is made.
        if (bannerSize == null) {
            AdError error = new AdError(102, "Failed to request banner ad from Pangle. Invalid banner size.", "com.google.ads.mediation.pangle");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            bannerAd.callback.onFailure(error);
            return;
        }

        // The adapter's container view is created before the load starts.
        bannerAd.bannerView = new FrameLayout(this.context);
        AdEventListener eventListener = bannerAd.eventListener;
        PAGRequest pagRequest = new PAGBannerRequest(bannerSize);

        String adString = this.adString;
        pagRequest.setAdString(adString);
        // The ad string is set on the request, and the other request parameters are copied from
        // the mediation request.
        BannerRequestUtils.applyRequestParams(pagRequest, adString, this.request);

        // getClass() throws a NullPointerException if the adapter has no event listener, which
        // stops the load before it starts.
        eventListener.getClass();
        PAGBannerAd.loadAd(this.placementId, (PAGBannerRequest) pagRequest, new BannerAdapterCallback(this));
    }
}
