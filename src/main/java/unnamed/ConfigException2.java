/*
 * Checked exception holding only a message, handed unchanged to Exception.
 */
package unnamed;

public final class ConfigException2 extends Exception {
   public ConfigException2(String message) {
      super(message);
   }
}
