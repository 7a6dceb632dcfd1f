/*
 * Holds one shared DefaultsBuilder, created with argument 0.
 */
package unnamed;

public final class Defaults2 {
   public static final DefaultsBuilder DEFAULT_BUILDER = new DefaultsBuilder(0);
}
