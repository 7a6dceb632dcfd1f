/*
 * Int table indexed by OptionType ordinal for switch dispatch; ordinal 2 maps to 1, and every
 * other entry stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder4 {
   public static final int[] $SwitchMap$unnamed$OptionType;

   static {
      int[] mapping = new int[OptionType.values().length];
      try {
         mapping[2] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$OptionType = mapping;
   }
}
