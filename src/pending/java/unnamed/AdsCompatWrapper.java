/*
 * Final subclass that passes the ad response straight to vz0$a's constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsCompatWrapper extends vz0$a {
    public AdsCompatWrapper(ads_mobile_sdk.vz0 adResponse) {
        super(adResponse);
    }
}
