/*
 * Fixed singleton sampling setup: accelerometer, proximity and light sensors, a 2000 ms interval
 * and a 20000 ms window, so one window spans ten intervals.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class SensorConfig3 implements SensorSamplingConfig {
   public static final SensorConfig3 INSTANCE = new SensorConfig3();

   @Override
   public final List getSensorTypes() {
      return ArraysKt.asList(new String[]{"android.sensor.accelerometer", "android.sensor.proximity", "android.sensor.light"});
   }

   @Override
   public final long getIntervalMillis() {
      return 2000L;
   }

   @Override
   public final long getWindowMillis() {
      return 20000L;
   }
}
