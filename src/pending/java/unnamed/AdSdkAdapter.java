/*
 * Subclass of vz0$a that only forwards its vz0 argument to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSdkAdapter extends vz0$a {
    public AdSdkAdapter(ads_mobile_sdk.vz0 vz) {
        super(vz);
    }

}
