/*
 * Subclasses vz0$a and adds nothing, handing the owner straight to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsSdkWrapper2 extends vz0$a {
    public AdsSdkWrapper2(ads_mobile_sdk.vz0 owner) {
        super(owner);
    }
}
