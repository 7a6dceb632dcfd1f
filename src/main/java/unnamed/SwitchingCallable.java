package unnamed;

import android.app.Activity;

import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One producer per variant; target's runtime type must match the variant or the cast throws. Only
 * variant 27 (the licence screen's back arrow) is here; the others wait in
 * src/pending/java/unnamed/SwitchingCallable.java, whose ValueProducer is kotlin's Function0 here.
 */
public final class SwitchingCallable implements Function0 {
   public final int variant;
   public final Object target;

   public SwitchingCallable(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Unit unit = UnitValue.INSTANCE;
      switch(this.variant) {
         default: {
            Activity activity = (LicenseActivityCompose)this.target;
            int stable = LicenseActivityCompose.$stable;
            activity.finish();
            return unit;
         }
      }
   }
}
