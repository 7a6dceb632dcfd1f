/*
 * Final, concrete subclass of vz0$a whose only constructor hands its vz0 to the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsSdkConfigWrapper extends vz0$a {
    public AdsSdkConfigWrapper(ads_mobile_sdk.vz0 vz) {
        super(vz);
    }
}
