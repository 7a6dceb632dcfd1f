package unnamed;

/**
 * Maps MotionState ordinals to case labels 1 to 5. A constant missing at run time leaves its entry
 * as 0.
 */
public abstract class ActivityTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$MotionState;

   static {
      int[] ordinals = new int[MotionState.values().length];
      try {
         ordinals[MotionState.Still.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[MotionState.Walking.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[MotionState.Unknown.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[MotionState.StillOrMaybeInVehicle.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[MotionState.InVehicleOrNot.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MotionState = ordinals;
   }
}
