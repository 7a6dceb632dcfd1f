/*
 * Supplier that calls the stored callable and returns its result as a String, logging any
 * Exception and returning null in its place.
 */
package unnamed;

public final class SafeStringSupplier extends MutableChannel {

  public final ValueCallable callable;

  public SafeStringSupplier(ValueCallable callable) {
    super(false, null, null, 0);
    this.callable = callable;
  }

  @Override
  public final String get() {
    try {
      // A non-String result throws ClassCastException, which is also caught and turned into null.
      return (String) callable.call();
    } catch (Exception e) {
      ErrorLogger.log(e);
      return null;
    }
  }
}
