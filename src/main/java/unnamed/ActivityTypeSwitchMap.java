/*
 * Builds, once when the class loads, a table from ActivityType2 ordinals to the labels 1 to 5 for
 * Still, Walking, Unknown, StillOrMaybeInVehicle and InVehicleOrNot, read by indexing it with
 * ordinal().
 */
package unnamed;

/**
 * Maps ActivityType2 ordinals to case labels 1 to 5. A constant missing at run time leaves its entry
 * as 0.
 */
public abstract class ActivityTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ActivityType2;

   static {
      // Sized by the current constant count, so every ordinal indexes in range and any unlisted
      // constant maps to 0.
      int[] ordinals = new int[ActivityType2.values().length];
      try {
         ordinals[ActivityType2.Still.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ActivityType2.Walking.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ActivityType2.Unknown.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ActivityType2.StillOrMaybeInVehicle.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ActivityType2.InVehicleOrNot.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ActivityType2 = ordinals;
   }
}
