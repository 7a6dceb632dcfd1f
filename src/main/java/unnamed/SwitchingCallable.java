package unnamed;

import android.app.Activity;

import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.KpiUsageEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One producer per variant; target's runtime type must match the variant or the cast throws. Here:
 * variant 27 (the licence screen's back arrow), 3 (the trailing non-positive samples, SampleStatistics'
 * lazy count), 13 and 20 (its KpiUsageEntity.a is
 * resolveConnection); the others wait in src/pending/java/unnamed/SwitchingCallable.java, whose
 * ValueProducer is kotlin's Function0 here.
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
      int count = 0;
      Unit unit = UnitValue.INSTANCE;
      switch(this.variant) {
         case 3: {
            // Counts the trailing samples that are not positive.
            ArrayList samples = ((SampleStatistics)this.target).samples;
            for(int index = samples.size() - 1; -1 < index; index--) {
               if (((Number)samples.get(index)).longValue() > 0L) {
                  break;
               }

               count++;
            }

            return count;
         }
         case 13:
            ((SwitchLambda)this.target).invoke(Boolean.FALSE);
            return unit;
         case 20:
            return KpiUsageEntity.resolveConnection((KpiUsageEntity)this.target);
         default: {
            Activity activity = (LicenseActivityCompose)this.target;
            int stable = LicenseActivityCompose.$stable;
            activity.finish();
            return unit;
         }
      }
   }
}
