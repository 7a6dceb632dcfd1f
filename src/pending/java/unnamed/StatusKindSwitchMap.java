/*
 * Lookup table built once when the class loads and then shared by any switch over StatusKind.
 */
package unnamed;

// Maps StatusKind ordinals to switch case labels.
public abstract class StatusKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$StatusKind;

   static {
      // The array is sized to the number of StatusKind constants; ordinals 0, 1 and 2 get labels
      // 1, 2 and 3, and any later ordinal keeps 0, which matches no label.
      int[] map = new int[StatusKind.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StatusKind = map;
   }
}
