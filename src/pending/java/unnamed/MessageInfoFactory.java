/*
 * Supplies protobuf message schema info for message classes, chosen by kind. Only kind 0 does any
 * work: it accepts subclasses of GeneratedMessage and asks their default instance for the info
 * through dynamic method 3. Any other kind reports every class as unsupported and throws if asked
 * for info.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoProvider {
   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
   public final int kind;

   public MessageInfoFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final MessageInfo messageInfoFor(Class messageClass) {
      switch (this.kind) {
         case 0:
            if (GeneratedMessage.class.isAssignableFrom(messageClass)) {
               try {
                  return (MessageInfo)GeneratedMessage.defaultInstanceOf(messageClass.asSubclass(GeneratedMessage.class)).invokeMethod(3);
               } catch (Exception e) {
                  // The class name goes into the failure; the null return is reached only if
                  // failWith returns.
                  Errors.failWith("Unable to get message info for " + messageClass.getName(), e);
                  return null;
               }
            }

            // A class that is not a GeneratedMessage goes to Checks.fail instead of the reflective
            // path.
            Checks.fail("Unsupported message type: " + messageClass.getName());
            return null;
         default:
            throw new IllegalStateException("This should never be called.");
      }
   }

   @Override
   public final boolean isSupported(Class messageClass) {
      switch (this.kind) {
         case 0:
            return GeneratedMessage.class.isAssignableFrom(messageClass);
         default:
            return false;
      }
   }
}
