/*
 * Passes the given vz0 unchanged to the vz0$a superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdResponseWrapper extends vz0$a {
    public AdResponseWrapper(ads_mobile_sdk.vz0 adResponse) {
        super(adResponse);
    }
}
