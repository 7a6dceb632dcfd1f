/*
 * A reference whose get returns the receiver's value as a StateHolder; construction passes through
 * to tx3.
 */
package unnamed;

public final class StateValueReference extends tx3 {
   @Override
   public Object get() {
      return ((StateHolder)this.receiver).getValue();
   }

   public StateValueReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
