/*
 * Subclasses the imported nested type and only passes the parent instance to its constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdSessionWrapper extends v01$a {

    public AdSessionWrapper(ads_mobile_sdk.v01 parent) {
        super(parent);
    }
}
