/*
 * Keeps a double setting in a volatile field: d reads it, e writes it, b parses text, c casts a
 * raw object, and a supplies -3.0.
 */
package unnamed;

public final class DoubleSettingValue extends he9 {
   public volatile double value;

   public DoubleSettingValue(String name, pa2 source) {
      super(name, source);
   }

   @Override
   public final Object a() {
      return -3.0;
   }

   @Override
   public final Object b(String text) {
      // Throws NumberFormatException on malformed text.
      return Double.parseDouble(text);
   }

   @Override
   public final Object c(Object raw) {
      return (Double)raw;
   }

   @Override
   public final Object d() {
      return this.value;
   }

   @Override
   public final void e(Object newValue) {
      this.value = (Double)newValue;
   }
}
