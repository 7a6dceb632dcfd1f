package unnamed;

public final class SegmentCreator extends ReferenceBase implements BinaryCallback {

  /**
   * A shared singleton that describes SegmentConstants.createSegment by arity, flags, owner, name
   * and JVM signature.
   */
  public static final SegmentCreator INSTANCE = new SegmentCreator(2, 1, SegmentConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;");

  public SegmentCreator(int arity, int flags, Class owner, String name, String signature) {
    super(arity, flags, owner, name, signature);
  }

  @Override
  public final Object invoke(Object id, Object prev) {
    // The id may arrive as any Number and is narrowed to long. The new PermitSegment links to the
    // previous segment and is built with 0 as its third argument.
    long segmentId = ((Number) id).longValue();
    PermitSegment previous = (PermitSegment) prev;
    int segmentSize = SegmentConstants.SEGMENT_SIZE;
    return new PermitSegment(segmentId, previous, 0);
  }
}
