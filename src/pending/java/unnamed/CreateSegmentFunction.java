/*
 * Function2 bound to da0's createSegment. It builds a new vh0 from a numeric id and the previous
 * segment, carrying over the previous segment's g value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class CreateSegmentFunction extends f62 implements Function2 {
   public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, 1, da0.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;");

   public CreateSegmentFunction(int arity, int flags, Class owner, String name, String signature) {
      super(arity, flags, owner, name, signature);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number) id).longValue();
      vh0 previousSegment = (vh0) previous;
      vh0 nullSegment = da0.a;
      // Objects.requireNonNull throws NullPointerException when previous.g is null, and a null
      // previous fails on the field read itself.
      return new vh0(segmentId, previousSegment, Objects.requireNonNull(previousSegment.g), 0);
   }
}
