/*
 * Concrete subclass of v01$a whose constructor only passes the given v01 instance to its
 * superclass.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsSdkAdapter extends v01$a
{
    public AdsSdkAdapter(ads_mobile_sdk.v01 sdk) {
        super(sdk);
    }
}
