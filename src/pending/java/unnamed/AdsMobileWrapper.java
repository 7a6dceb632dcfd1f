/*
 * Subclasses vz0.a without adding behavior, passing the vz0 response straight to the superclass
 * constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class AdsMobileWrapper extends vz0.a {

    public AdsMobileWrapper(vz0 response) {
        super(response);
    }
}
