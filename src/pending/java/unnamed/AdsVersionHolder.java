/*
 * Adds nothing to vz0.a; the constructor passes the given vz0 straight through.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class AdsVersionHolder extends vz0.a {
    public AdsVersionHolder(vz0 response) {
        super(response);
    }
}
