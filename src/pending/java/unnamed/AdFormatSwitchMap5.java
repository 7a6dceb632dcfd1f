/*
 * Fills a table indexed by vz0$d ordinal: ordinals 3, 4, 2, 5 and 6 map to cases 1 through 5, and
 * every other ordinal stays 0. Each store has its own try, so a NoSuchFieldError from one leaves
 * the others in place.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

// Ordinal-to-case table for switch statements over vz0$d.
public abstract class AdFormatSwitchMap5 {
   public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

   static {
      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
