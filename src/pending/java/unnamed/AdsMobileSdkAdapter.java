/*
 * Subclass with no behaviour of its own; its constructor only forwards the response argument to
 * the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdsMobileSdkAdapter extends vz0$a {
    public AdsMobileSdkAdapter(ads_mobile_sdk.vz0 adResponse) {
        super(adResponse);
    }
}
