/*
 * A request type that only passes its message to BaseRequest.
 */
package unnamed;

public final class SafeWrapper extends BaseRequest {
   public SafeWrapper(mu8 message) {
      super(message);
   }
}
