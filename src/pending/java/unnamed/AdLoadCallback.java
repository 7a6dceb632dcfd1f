/*
 * Contract for creating an ad instance directly or loading one while reporting to a listener; ad
 * events are ignored unless an implementation overrides onAdEvent.
 */
package unnamed;

import ads_mobile_sdk.do3;
import ads_mobile_sdk.ec3;
import ads_mobile_sdk.i2;

public interface AdLoadCallback {
    AdInstance createAd(ec3 source, i2 request, AdLoader2 loader);

    void loadAd(ec3 source, i2 request, AdLoader2 loader, do3 listener);

    default void onAdEvent(AdEvent event) {
    }
}
