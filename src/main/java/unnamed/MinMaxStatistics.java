package unnamed;

import com.zalrobex.weplansdk.PingMetrics;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the min, max and mean of a list of numbers. Cut copy of the first commit's MinMaxStatistics
 * (src/pending/java/unnamed/MinMaxStatistics.java), holding only its SampleList constructor (kind 0,
 * the changes between successive samples, TaskDispatcher 26), which a ping run's jitter uses; its
 * Decoder2 is PingMetrics' Jitter, and its ListMath.mean kotlin's average. The whole file replaces
 * this one once its other constructor's classes compile.
 */
public final class MinMaxStatistics implements PingMetrics.PingStats.Jitter {
   public final double min;
   public final int kind;
   public final LazyValue values;
   public final double max;
   public final double mean;

   /**
    * Every element must be a Number. An empty list gives min and max 0.0, not infinities. For
    * example, [3, 1, 4] gives min 1 and max 4.
    */
   public MinMaxStatistics(SampleList samples) {
      this.kind = 0;
      TaskDispatcher provider = new TaskDispatcher(26, samples);
      this.values = new LazyValue2(provider);
      Iterator iterator = ((List)this.values.getValue()).iterator();
      Double maximum = null;
      Double minimum;
      if (!iterator.hasNext()) {
         minimum = null;
      } else {
         double current = ((Number)iterator.next()).doubleValue();
         while (iterator.hasNext()) {
            // Math.min returns NaN once any element is NaN, so a single NaN makes min NaN.
            current = Math.min(current, ((Number)iterator.next()).doubleValue());
         }
         minimum = current;
      }

      double fallback = 0.0D;
      this.min = minimum != null ? minimum : 0.0D;
      Iterator maxIterator = ((List)this.values.getValue()).iterator();
      if (maxIterator.hasNext()) {
         double current = ((Number)maxIterator.next()).doubleValue();
         while (maxIterator.hasNext()) {
            // Math.max also propagates NaN from any element.
            current = Math.max(current, ((Number)maxIterator.next()).doubleValue());
         }
         maximum = current;
      }

      this.max = maximum != null ? maximum : fallback;
      this.mean = CollectionsKt.averageOfDouble((List)this.values.getValue());
   }

   @Override
   public final double getMean() {
      switch(this.kind) {
      case 0:
         return this.mean;
      default:
         return this.mean;
      }
   }

   @Override
   public final double getMin() {
      switch(this.kind) {
      case 0:
         return this.min;
      default:
         return this.min;
      }
   }

   @Override
   public final double getMax() {
      switch(this.kind) {
      case 0:
         return this.max;
      default:
         return this.max;
      }
   }
}
