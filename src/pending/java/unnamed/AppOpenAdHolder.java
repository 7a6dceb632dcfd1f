/*
 * Holds one app open ad load: ad unit, event listener and callback are fixed at construction,
 * while request params and the loaded PAGAppOpenAd are mutable fields that start null.
 */
package unnamed;

import ads_mobile_sdk.RequestParams;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

public final class AppOpenAdHolder {
    public RequestParams adRequestParams;
    public PAGAppOpenAd appOpenAd;
    public final AdUnitId adUnitId;
    public final AdEventListener adEventListener;
    public final AdCallback adCallback;

    public AppOpenAdHolder(AdUnitId adUnitId, AdLoaderConfig loaderConfig, AdEventListener aEventListener, AdCallback aCallback) {
        this.adUnitId = adUnitId;
        this.adEventListener = aEventListener;
        this.adCallback = aCallback;
    }
}
