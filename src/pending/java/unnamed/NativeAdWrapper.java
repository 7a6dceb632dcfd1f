package unnamed;

import ads_mobile_sdk.vz0$a;

/**
 * Subclass that only forwards the given native ad to its superclass constructor.
 */
public final class NativeAdWrapper extends vz0$a {
    public NativeAdWrapper(ads_mobile_sdk.vz0 nativeAd) {
        super(nativeAd);
    }
}
