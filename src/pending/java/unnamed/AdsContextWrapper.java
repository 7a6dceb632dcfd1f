/*
 * Passes the given vz0 instance straight to the vz0$a constructor and adds nothing of its own.
 */
package unnamed;

import ads_mobile_sdk.vz0;
import ads_mobile_sdk.vz0$a;

public final class AdsContextWrapper extends vz0$a {
   public AdsContextWrapper(vz0 adResponse) {
      super(adResponse);
   }
}
