/*
 * Builder over a vz0 message that adds nothing beyond its vz0$a base.
 */
package unnamed;

import ads_mobile_sdk.vz0;
import ads_mobile_sdk.vz0$a;

public final class SecondaryEventBuilder extends vz0$a {
   public SecondaryEventBuilder(vz0 message) {
      super(message);
   }
}
