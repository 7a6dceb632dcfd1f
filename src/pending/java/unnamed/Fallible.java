/*
 * Loads via a continuation and reports a size; other methods have defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Map;

public interface Fallible {
   default void assertNotNull(String assetName) {
      // getClass throws NullPointerException for a null name; nothing else runs.
      assetName.getClass();
   }

   default Fallible unwrap() {
      return this;
   }

   default boolean isSilent() {
      return false;
   }

   int getSize();

   default String getLabel() {
      return null;
   }

   Object loadAd(ads_mobile_sdk.r31 config, Map adSize, Continuation request) throws ads_mobile_sdk.b01;
}
