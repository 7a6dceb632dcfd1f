/*
 * Subclass of vz0$a that only passes its parent to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsSdkBridge2 extends vz0$a {
    public AdsSdkBridge2(ads_mobile_sdk.vz0 parent) {
        super(parent);
    }
}
