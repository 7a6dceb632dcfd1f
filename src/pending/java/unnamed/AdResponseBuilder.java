/*
 * Thin subclass of vz0$a that hands its source object straight to the parent constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdResponseBuilder extends vz0$a {
    public AdResponseBuilder(ads_mobile_sdk.vz0 source) {
        super(source);
    }
}
