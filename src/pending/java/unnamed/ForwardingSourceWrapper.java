/*
 * Adds nothing to Handler2 beyond passing the given AdsSdkConstants on.
 */
package unnamed;

public final class ForwardingSourceWrapper extends Handler2 {
   public ForwardingSourceWrapper(AdsSdkConstants config) {
      super(config);
   }
}
