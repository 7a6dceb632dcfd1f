/*
 * Adapts two function objects to the Codec interface; encode and decode forward their arguments
 * and return the function results unchanged.
 */
package unnamed;

public final class CodecAdapter implements Codec {
   public final BinaryFunction env;
   public final UnaryFunction dispatcher;

   /**
    * The unary function comes first in the argument list even though the field order is reversed.
    */
   public CodecAdapter(UnaryFunction dispatcher, BinaryFunction env) {
      this.env = env;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object encode(Object src) {
      return this.dispatcher.invoke(src);
   }

   @Override
   public final Object decode(CodecContext context, Object data) {
      return this.env.invoke(context, data);
   }
}
