/*
 * Subclass of vz0$a that passes its parent straight to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class SdkContextHolder extends vz0$a {
   public SdkContextHolder(ads_mobile_sdk.vz0 parent) {
      super(parent);
   }
}
