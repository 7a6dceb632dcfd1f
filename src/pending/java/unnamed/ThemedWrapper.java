/*
 * Adds only a constructor that passes both arguments to b1, and also implements za1.
 */
package unnamed;

public class ThemedWrapper extends b1
    implements za1 {
  
  public ThemedWrapper(by0 cancellable, boolean teeWithKeys) {
    super(cancellable, teeWithKeys);
  }
  
}
