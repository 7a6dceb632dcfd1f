/*
 * Transformer whose behavior depends on kind. Kind 0 treats payload as a Pipeline and submits an
 * EventHandler for the item to that pipeline's executor through PathNumberParser.submit. Any other
 * kind ignores the item and returns, through PathNumberParser.immediate, the PatternString held in
 * the payload's d field.
 */
package unnamed;

public final class TransformFunction implements Transformer {
   public final int kind;
   public final Object payload;

   public TransformFunction(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final PatternString apply(Object item) {
      int kind = this.kind;
      Object props = this.payload;
      switch(kind) {
      case 0:
         Pipeline pipeline = (Pipeline)props;
         Event event = (Event)item;
         return PathNumberParser.submit(new EventHandler(pipeline, event), ((xb9)pipeline.executor).a());
      default:
         tf9 deferred = (tf9)props;
         Void ignored = (Void)item;
         return PathNumberParser.immediate((PatternString)deferred.d.get());
      }
   }
}
