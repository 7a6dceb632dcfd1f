/*
 * Defines two resize options, Resize and Fixed, with no extra state.
 */
package unnamed;

public enum ResizeMode {
   Resize,
   Fixed;

   private ResizeMode() {
   }
}
