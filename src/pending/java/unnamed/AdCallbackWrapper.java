/*
 * Subclass of vz0$a that adds nothing beyond a constructor passing its owner to the superclass.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdCallbackWrapper extends vz0$a {
   public AdCallbackWrapper(ads_mobile_sdk.vz0 owner) {
      super(owner);
   }
}
