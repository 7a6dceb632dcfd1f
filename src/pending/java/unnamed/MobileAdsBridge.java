/*
 * Subclass of v01$a that only forwards the SDK instance to its superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class MobileAdsBridge extends v01$a {
    public MobileAdsBridge(ads_mobile_sdk.v01 sdk) {
        super(sdk);
    }
}
