/*
 * Holds the state of one running request identified by a ValueConverter key: observable progress
 * and active states, a value vector, and timing fields.
 */
package unnamed;

public final class ActiveRequest {
   public final ValueConverter key;
   public final Object target;
   public final long startTime;
   public final Action onComplete;
   public final MutableStateHolder progress;
   public FloatList vector;
   public long lastTime;
   public long endTime;
   public final MutableStateHolder active;

   public ActiveRequest(Object progress, ValueConverter key, FloatList vector, long lastTime, Object target, long startTime, Action onComplete) {
      this.key = key;
      this.target = target;
      this.startTime = startTime;
      this.onComplete = onComplete;
      this.progress = StateFactory.mutableStateOf(progress);
      this.vector = ByteFormatKt.copyOf(vector);
      this.lastTime = lastTime;
      // endTime starts at Long.MIN_VALUE, below any start time passed in, rather than at zero.
      this.endTime = Long.MIN_VALUE;
      // A new request is marked active from the moment it is built.
      this.active = StateFactory.mutableStateOf(true);
   }
}
