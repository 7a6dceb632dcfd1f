/*
 * Adds no behavior of its own; its constructor only passes the ad to the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class ForwardingAdsWrapper extends vz0$a {
  public ForwardingAdsWrapper(ads_mobile_sdk.vz0 ad) {
    super(ad);
  }
}
