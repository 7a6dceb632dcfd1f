/*
 * Subclass of vz0$a that adds nothing; its constructor only passes parent to super.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsSdkWrapper3 extends vz0$a {
    public AdsSdkWrapper3(ads_mobile_sdk.vz0 parent) {
        super(parent);
    }
}
